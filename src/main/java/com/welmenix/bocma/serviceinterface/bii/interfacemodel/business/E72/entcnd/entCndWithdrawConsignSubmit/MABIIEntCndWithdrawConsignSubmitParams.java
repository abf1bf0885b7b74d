/*
 * Builds the request body for the EntCndWithdrawConsignSubmit call: nineteen string fields are
 * filled through setters, serialJsonObject copies them into a JSON object under their key
 * constants, and getMethod and getID supply the fixed method name and ID. Unlike the list query,
 * it reports true from isConversationId. Setters may be called in any order but must run before
 * serialJsonObject, because the body is built only from the values held at that moment.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/** 
 * 通知存款转定期撤销/修改委托提交请求报文 
 */  
public class MABIIEntCndWithdrawConsignSubmitParams extends MABIIBaseParamsReqModel {
	/**
	 * Method name and ID returned by getMethod and getID; they are the same for every instance.
	 */
	private static final String METHOD = "EntCndWithdrawConsignSubmit";
	private static final String ID = "8";
	/**
	 * Keys written by serialJsonObject, one per field below; renaming a constant changes the key
	 * sent in the body.
	 */
	private static final String ACCOUNTID = "accountId";
	private static final String NOTICEACTID = "noticeActId";
	private static final String DEPNO = "depNo";
	private static final String DEPTYPE = "depType";
	private static final String VALUEDATE = "valueDate";
	private static final String DUEDATE = "dueDate";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String DEPAMOUNT = "depAmount";
	private static final String WITHDRAWWAY = "withdrawWay";
	private static final String NOTICENO = "noticeNo";
	private static final String NOTICEAMOUNT = "noticeAmount";
	private static final String NOTICEWITHDRAWDATE = "noticeWithdrawDate";
	private static final String WITHDRAWAMOUNT = "withdrawAmount";
	private static final String WITHDRAWDATE = "withdrawDate";
	private static final String BUSINESSID = "businessId";
	private static final String FURINFO = "furInfo";
	private static final String DUETAKEMODE = "dueTakeMode";
	private static final String TOKEN = "token";
	private static final String DUEHANDLEMODE = "dueHandleMode";
	
	/**
	 * Every value, including amounts and dates, is held and sent as a string, so any formatting
	 * must be done by the caller before calling the setter.
	 */
	private String accountId;
	private String noticeActId;
	private String depNo;
	private String depType;
	private String valueDate;
	private String dueDate;
	private String currencyCode;
	private String depAmount;
	private String withdrawWay;
	private String noticeNo;
	private String noticeAmount;
	private String noticeWithdrawDate;
	private String withdrawAmount;
	private String withdrawDate;
	private String businessId;
	private String furInfo;
	private String dueTakeMode;
	private String token;
	private String dueHandleMode;

	/**
	 * Returned by isConversationId(); fixed at true here, with no setter to change it.
	 */
	private boolean isConversationId = true;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// Each putOpt adds its key only when the field is non-null, so fields never set are left
		// out of the body instead of being sent as JSON null, while an empty string is still sent.
		JSONObject js = new JSONObject();
		js.putOpt(ACCOUNTID, accountId);
		js.putOpt(NOTICEACTID, noticeActId);
		js.putOpt(DEPNO, depNo);
		js.putOpt(DEPTYPE, depType);
		js.putOpt(VALUEDATE, valueDate);
		js.putOpt(DUEDATE, dueDate);
		js.putOpt(CURRENCYCODE, currencyCode);
		js.putOpt(DEPAMOUNT, depAmount);
		js.putOpt(WITHDRAWWAY, withdrawWay);
		js.putOpt(NOTICENO, noticeNo);
		js.putOpt(NOTICEAMOUNT, noticeAmount);
		js.putOpt(NOTICEWITHDRAWDATE, noticeWithdrawDate);
		js.putOpt(WITHDRAWAMOUNT, withdrawAmount);
		js.putOpt(WITHDRAWDATE, withdrawDate);
		js.putOpt(BUSINESSID, businessId);
		js.putOpt(FURINFO, furInfo);
		js.putOpt(DUETAKEMODE, dueTakeMode);
		// token is written like any other field, so it appears in the body only when setToken was
		// called with a non-null value.
		js.putOpt(TOKEN, token);
		js.putOpt(DUEHANDLEMODE, dueHandleMode);

		return js;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	
	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	/**
	 * The setters only store the value; no check on format or emptiness is done here or in
	 * serialJsonObject.
	 */
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setNoticeActId(String noticeActId) {
		this.noticeActId = noticeActId;
	}

	public void setDepNo(String depNo) {
		this.depNo = depNo;
	}

	public void setDepType(String depType) {
		this.depType = depType;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDepAmount(String depAmount) {
		this.depAmount = depAmount;
	}

	public void setWithdrawWay(String withdrawWay) {
		this.withdrawWay = withdrawWay;
	}

	public void setNoticeNo(String noticeNo) {
		this.noticeNo = noticeNo;
	}

	public void setNoticeAmount(String noticeAmount) {
		this.noticeAmount = noticeAmount;
	}

	public void setNoticeWithdrawDate(String noticeWithdrawDate) {
		this.noticeWithdrawDate = noticeWithdrawDate;
	}

	public void setWithdrawAmount(String withdrawAmount) {
		this.withdrawAmount = withdrawAmount;
	}

	public void setWithdrawDate(String withdrawDate) {
		this.withdrawDate = withdrawDate;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setFurInfo(String furInfo) {
		this.furInfo = furInfo;
	}

	public void setDueTakeMode(String dueTakeMode) {
		this.dueTakeMode = dueTakeMode;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setDueHandleMode(String dueHandleMode) {
		this.dueHandleMode = dueHandleMode;
	}
	
}
