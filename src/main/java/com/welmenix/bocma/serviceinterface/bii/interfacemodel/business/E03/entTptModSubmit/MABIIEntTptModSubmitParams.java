/*
 * Collects the string fields of an EntTptModSubmit request through setters and turns them into a
 * JSON object when serialJsonObject is called. Callers set the fields they need in any order, then
 * serialize. getMethod and getID return fixed values that do not depend on the fields. No value is
 * checked or converted, so each reaches the JSON exactly as the caller passed it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTptModSubmitParams extends MABIIBaseParamsReqModel {
	/**
	 * Returned by getMethod and the same for every instance.
	 */
	private static final String METHOD = "EntTptModSubmit";
	/**
	 * Fixed value returned by getID; the fee-detail parameters class returns the same one.
	 */
	private static final String ID = "8";
	/**
	 * JSON key names used by serialJsonObject, each paired with the field of the same spelling
	 * below, so changing a constant changes the key sent without touching callers.
	 */
	private static final String PAYERID = "payerId";
	private static final String TRANSID = "transId";
	private static final String SAVEPAYEE = "savePayee";
	private static final String PAYEEID = "payeeId";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEENAME = "payeeName";
	private static final String BOCFLAG = "bocFlag";
	private static final String CNAPSCODE = "cnapsCode";
	private static final String BRANCHNAME = "branchName";
	private static final String AMOUNT = "amount";
	private static final String CURRENCY = "currency";
	private static final String BANKPRIORITY = "bankPriority";
	private static final String FURINFO = "furInfo";
	private static final String ISUSEDFUR = "isUsedFur";
	private static final String SMSALERT = "smsAlert";
	private static final String BUSINESSID = "businessId";
	private static final String FEEACCOUNTID = "feeAccountId";
	private static final String ISSAVETEMPLATE = "isSaveTemplate";
	private static final String PAYTYPE = "payType";
	private static final String TRANSTIME = "transTime";
	private static final String SMSMOBILE = "smsMobile";
	private static final String TEMPLATENAME = "templateName";
	private static final String TOKEN = "token";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	private static final String SMSOPRALERT = "smsOprAlert";
	private static final String SMSOPRNAME = "smsOprName";
	private static final String SMSOPRMOBILE = "smsOprMobile";

	/**
	 * Every field starts null; a field still null at serialization is left out of the JSON instead
	 * of being written as a null value.
	 */
	private String payerId;
	private String transId;
	private String savePayee;
	private String payeeId;
	private String payeeActno;
	private String payeeName;
	private String bocFlag;
	private String cnapsCode;
	private String branchName;
	private String amount;
	private String currency;
	private String bankPriority;
	private String furInfo;
	private String isUsedFur;
	private String smsAlert;
	private String businessId;
	private String feeAccountId;
	private String isSaveTemplate;
	private String payType;
	private String transTime;
	private String smsMobile;
	private String templateName;
	private String token;
	private String timestampTime;
	private String timestampNanos;
	private String smsOprAlert;
	private String smsOprName;
	private String smsOprMobile;

	/**
	 * Never reassigned in this class, so isConversationId returns true for every instance.
	 */
	private boolean isConversationId = true;

	public MABIIEntTptModSubmitParams() {
	}

	/**
	 * Builds a new object on each call, so repeated calls reflect the current field values. putOpt
	 * adds a pair only when the value is non-null, so a request with only payerId and amount set
	 * yields an object with exactly those two keys. An empty string is non-null and is written as
	 * is. putOpt declares JSONException, which the broader throws clause passes on to the caller.
	 */
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObj = new JSONObject();
		jsonObj.putOpt(PAYERID, payerId);
		jsonObj.putOpt(TRANSID, transId);
		jsonObj.putOpt(SAVEPAYEE, savePayee);
		jsonObj.putOpt(PAYEEID, payeeId);
		jsonObj.putOpt(PAYEEACTNO, payeeActno);
		jsonObj.putOpt(PAYEENAME, payeeName);
		jsonObj.putOpt(BOCFLAG, bocFlag);
		jsonObj.putOpt(CNAPSCODE, cnapsCode);
		jsonObj.putOpt(BRANCHNAME, branchName);
		jsonObj.putOpt(AMOUNT, amount);
		jsonObj.putOpt(CURRENCY, currency);
		jsonObj.putOpt(BANKPRIORITY, bankPriority);
		jsonObj.putOpt(FURINFO, furInfo);
		jsonObj.putOpt(ISUSEDFUR, isUsedFur);
		jsonObj.putOpt(SMSALERT, smsAlert);
		jsonObj.putOpt(BUSINESSID, businessId);
		jsonObj.putOpt(FEEACCOUNTID, feeAccountId);
		jsonObj.putOpt(ISSAVETEMPLATE, isSaveTemplate);
		jsonObj.putOpt(PAYTYPE, payType);
		jsonObj.putOpt(TRANSTIME, transTime);
		jsonObj.putOpt(SMSMOBILE, smsMobile);
		jsonObj.putOpt(TEMPLATENAME, templateName);
		jsonObj.putOpt(TOKEN, token);
		jsonObj.putOpt(TIMESTAMPTIME, timestampTime);
		jsonObj.putOpt(TIMESTAMPNANOS, timestampNanos);
		jsonObj.putOpt(SMSOPRALERT, smsOprAlert);
		jsonObj.putOpt(SMSOPRNAME, smsOprName);
		jsonObj.putOpt(SMSOPRMOBILE, smsOprMobile);
		// The object is not kept by this instance, so later setter calls do not alter an object
		// already returned.
		return jsonObj;
	}

	public String getMethod() {
		return METHOD;
	}

	public String getID() {
		return ID;
	}

	/**
	 * Protected, so only subclasses and classes in this package can call it.
	 */
	protected boolean isConversationId() {
		return isConversationId;
	}

	/**
	 * Setters store the argument without checks; a later call replaces the earlier value, and
	 * passing null drops that key from the next serialization.
	 */
	public void setPayerId(String pPayerId) {
		payerId = pPayerId;
	}

	public void setTransId(String pTransId) {
		transId = pTransId;
	}

	public void setSavePayee(String pSavePayee) {
		savePayee = pSavePayee;
	}

	public void setPayeeId(String pPayeeId) {
		payeeId = pPayeeId;
	}

	public void setPayeeActno(String pPayeeActno) {
		payeeActno = pPayeeActno;
	}

	public void setPayeeName(String pPayeeName) {
		payeeName = pPayeeName;
	}

	public void setBocFlag(String pBocFlag) {
		bocFlag = pBocFlag;
	}

	public void setCnapsCode(String pCnapsCode) {
		cnapsCode = pCnapsCode;
	}

	public void setBranchName(String pBranchName) {
		branchName = pBranchName;
	}

	/**
	 * Kept as a string, so the number format is whatever the caller supplies; serialJsonObject
	 * neither parses nor rounds it.
	 */
	public void setAmount(String pAmount) {
		amount = pAmount;
	}

	public void setCurrency(String pCurrency) {
		currency = pCurrency;
	}

	public void setBankPriority(String pBankPriority) {
		bankPriority = pBankPriority;
	}

	public void setFurInfo(String pFurInfo) {
		furInfo = pFurInfo;
	}

	public void setIsUsedFur(String pIsUsedFur) {
		isUsedFur = pIsUsedFur;
	}

	public void setSmsAlert(String pSmsAlert) {
		smsAlert = pSmsAlert;
	}

	public void setBusinessId(String pBusinessId) {
		businessId = pBusinessId;
	}

	public void setFeeAccountId(String pFeeAccountId) {
		feeAccountId = pFeeAccountId;
	}

	public void setIsSaveTemplate(String pIsSaveTemplate) {
		isSaveTemplate = pIsSaveTemplate;
	}

	public void setPayType(String pPayType) {
		payType = pPayType;
	}

	public void setTransTime(String pTransTime) {
		transTime = pTransTime;
	}

	public void setSmsMobile(String pSmsMobile) {
		smsMobile = pSmsMobile;
	}

	public void setTemplateName(String pTemplateName) {
		templateName = pTemplateName;
	}

	public void setToken(String pToken) {
		token = pToken;
	}

	/**
	 * The two timestamp strings are independent; nothing here requires both to be set, so either
	 * can be sent without the other.
	 */
	public void setTimestampTime(String pTimestampTime) {
		timestampTime = pTimestampTime;
	}

	public void setTimestampNanos(String pTimestampNanos) {
		timestampNanos = pTimestampNanos;
	}

	public void setSmsOprAlert(String pSmsOprAlert) {
		smsOprAlert = pSmsOprAlert;
	}

	public void setSmsOprName(String pSmsOprName) {
		smsOprName = pSmsOprName;
	}

	/**
	 * Sent only when non-null, like the other SMS operator fields.
	 */
	public void setSmsOprMobile(String pSmsOprMobile) {
		smsOprMobile = pSmsOprMobile;
	}

}
