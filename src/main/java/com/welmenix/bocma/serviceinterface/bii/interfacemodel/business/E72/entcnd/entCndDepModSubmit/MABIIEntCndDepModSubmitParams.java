/*
 * Request body for the "EntCndDepModSubmit" call. The caller sets the transaction, account,
 * deposit and timestamp/token values through the setters. serialJsonObject then emits only those
 * that are non-null. The overrides supply the method name, the id and a conversation flag that is
 * fixed to true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业通知存款办理
 */
public class MABIIEntCndDepModSubmitParams extends MABIIBaseParamsReqModel {

	private static final String ID = "8";
	private static final String METHOD = "EntCndDepModSubmit";

	/**
	 * Wire keys for the fields below. A key written here is what the server receives, so changing
	 * a string changes the request contract.
	 */
	private static final String TRANSID = "transId";// 交易流水号
	private static final String FIRSTSUBMITDATE = "firstSubmitDate";// 首次交易提交日期
	private static final String ACCOUNTID = "accountId";// 支取账号
	private static final String NOTICEACTID = "noticeActId";// 通知存款账号
	private static final String DEPTYPE = "depType";// 通知存款期限
	private static final String CURRENCYCODE = "currencyCode";// 币种
	private static final String TRFAMT = "trfAmt";// 转让金额
	private static final String ISREALTIME = "isRealTime";// 是否即时通知存款
	private static final String DEPDATE = "depDate";// 存入日期
	private static final String BUSINESSID = "businessId";// 交易编号
	private static final String FURINFO = "furInfo";// 附言
	private static final String TIMESTAMPTIME = "timestampTime";// 时间戳
	private static final String TIMESTAMPNANOS = "timestampNanos";// 纳秒
	private static final String TOKEN = "token";// 随机数
	/**
	 * Every value, including the amount and the timestamps, is held as a string and is null until
	 * its setter is called.
	 */
	private String transId;
	private String firstSubmitDate;
	private String accountId;
	private String noticeActId;
	private String depType;
	private String currencyCode;
	private String trfAmt;
	private String isRealTime;
	private String depDate;
	private String businessId;
	private String furInfo;
	private String timestampTime;
	private String timestampNanos;
	private String token;

	/**
	 * There is no setter for this flag, so this request always reports true to the base model.
	 */
	private boolean isConversationId = true;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// Builds a new object on each call, so repeated calls reflect the current setter values.
		// putOpt drops null entries, so a parameter that was never set is absent rather than sent
		// as null.
		JSONObject json = new JSONObject();
		json.putOpt(TRANSID, transId);
		json.putOpt(FIRSTSUBMITDATE, firstSubmitDate);
		json.putOpt(ACCOUNTID, accountId);
		json.putOpt(NOTICEACTID, noticeActId);
		json.putOpt(DEPTYPE, depType);
		json.putOpt(CURRENCYCODE, currencyCode);
		json.putOpt(TRFAMT, trfAmt);
		json.putOpt(ISREALTIME, isRealTime);
		json.putOpt(DEPDATE, depDate);
		json.putOpt(BUSINESSID, businessId);
		json.putOpt(FURINFO, furInfo);
		// The timestamp and token are sent exactly as supplied and are not generated here, so the
		// caller must set them before serializing if the server needs them.
		json.putOpt(TIMESTAMPTIME, timestampTime);
		json.putOpt(TIMESTAMPNANOS, timestampNanos);
		json.putOpt(TOKEN, token);
		return json;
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
	 * Setters only store their argument and do no trimming or validation.
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setFirstSubmitDate(String firstSubmitDate) {
		this.firstSubmitDate = firstSubmitDate;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setNoticeActId(String noticeActId) {
		this.noticeActId = noticeActId;
	}

	public void setDepType(String depType) {
		this.depType = depType;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setTrfAmt(String trfAmt) {
		this.trfAmt = trfAmt;
	}

	public void setIsRealTime(String isRealTime) {
		this.isRealTime = isRealTime;
	}

	public void setDepDate(String depDate) {
		this.depDate = depDate;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setFurInfo(String furInfo) {
		this.furInfo = furInfo;
	}

	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}

	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
