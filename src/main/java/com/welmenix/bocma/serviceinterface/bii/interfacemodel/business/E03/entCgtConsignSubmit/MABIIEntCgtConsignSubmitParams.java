/*
 * Builds the JSON parameter object for the "EntCgtConsignSubmit" request from string values a
 * caller stores through setters. The caller fills the fields one by one, and the inherited request
 * logic then reads getMethod, getID and isConversationId and calls serialJsonObject for the
 * payload. Each field is a String and is copied under the key held in its matching constant, so
 * every value, amounts and flags included, travels as a JSON string. Setters must run before
 * serialJsonObject, because each call builds a fresh object from the fields as they stand at that
 * moment.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * The serial warning is silenced and no serialVersionUID is declared, so the runtime derives the
 * serialized version id from the class shape, and adding or removing a field changes it.
 */
@SuppressWarnings("serial")
public class MABIIEntCgtConsignSubmitParams extends MABIIBaseParamsReqModel {

	/** 接口唯一标识（ID标识：8） **/
	private static final String ID = "8";
	/** 接口名称 **/
	private static final String METHOD = "EntCgtConsignSubmit";

	/**
	 * These are the wire key names; serialJsonObject pairs each one with its like-named field, so
	 * renaming a constant changes the key sent while renaming a field does not.
	 */
	private static final String PAYERID = "payerId";
	private static final String ISCONTRACTACC = "isContractAcc";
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
	private static final String SMSOPRALERT = "smsOprAlert";
	private static final String SMSOPRNAME = "smsOprName";
	private static final String SMSOPRMOBILE = "smsOprMobile";

	
	/**
	 * All request values start as null; a field left null is dropped from the payload rather than
	 * sent as JSON null, while an empty string is still sent as an empty value.
	 */
	private String payerId; 
	private String isContractAcc; 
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
	private String smsOprAlert; 
	private String smsOprName; 
	private String smsOprMobile; 
	
	
	

	/**
	 * Nothing in this class reassigns the flag, so isConversationId always reports true for this
	 * request.
	 */
	private boolean isConversationId = true;

	@Override
	protected boolean isConversationId() {
		return isConversationId;

	}

	/**
	 * Builds a new JSONObject on every call from the current field values; putOpt skips any pair
	 * whose value is null. For example, after only setPayerId("A1") and setAmount("100.00") the
	 * result is {"payerId":"A1","amount":"100.00"} and the other 24 keys are absent. Nothing here
	 * checks format, range or required fields, so the caller must supply valid values.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject objectParams = new JSONObject();
		objectParams.putOpt(PAYERID, payerId );
		objectParams.putOpt(ISCONTRACTACC, isContractAcc );
		objectParams.putOpt(SAVEPAYEE, savePayee );
		objectParams.putOpt(PAYEEID, payeeId );
		objectParams.putOpt(PAYEEACTNO, payeeActno );
		objectParams.putOpt(PAYEENAME, payeeName );
		objectParams.putOpt(BOCFLAG, bocFlag );
		objectParams.putOpt(CNAPSCODE, cnapsCode );
		objectParams.putOpt(BRANCHNAME, branchName );
		objectParams.putOpt(AMOUNT, amount );
		objectParams.putOpt(CURRENCY, currency );
		objectParams.putOpt(BANKPRIORITY, bankPriority );
		objectParams.putOpt(FURINFO, furInfo );
		objectParams.putOpt(ISUSEDFUR, isUsedFur );
		objectParams.putOpt(SMSALERT, smsAlert );
		objectParams.putOpt(BUSINESSID, businessId );
		objectParams.putOpt(FEEACCOUNTID, feeAccountId );
		objectParams.putOpt(ISSAVETEMPLATE, isSaveTemplate );
		objectParams.putOpt(PAYTYPE, payType );
		objectParams.putOpt(TRANSTIME, transTime );
		objectParams.putOpt(SMSMOBILE, smsMobile );
		objectParams.putOpt(TEMPLATENAME, templateName );
		objectParams.putOpt(TOKEN, token );
		objectParams.putOpt(SMSOPRALERT, smsOprAlert );
		objectParams.putOpt(SMSOPRNAME, smsOprName );
		objectParams.putOpt(SMSOPRMOBILE, smsOprMobile );
		return objectParams;
	}

	/**
	 * The returned operation name is what tells this request apart from the modify request, which
	 * reports the same ID "8".
	 */
	@Override
	public String getMethod() {

		return METHOD;

	}

	/**
	 * Returns the fixed identifier "8" from the constant above.
	 */
	@Override
	public String getID() {

		return ID;
	}
	
	/**
	 * Like every setter below, this only stores the argument: no trimming or checking, a later
	 * call overwrites the earlier value, and passing null removes the key from the next
	 * serialJsonObject result.
	 */
	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public void setIsContractAcc(String isContractAcc) {
		this.isContractAcc = isContractAcc;
	}

	public void setSavePayee(String savePayee) {
		this.savePayee = savePayee;
	}

	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setBocFlag(String bocFlag) {
		this.bocFlag = bocFlag;
	}

	public void setCnapsCode(String cnapsCode) {
		this.cnapsCode = cnapsCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	/**
	 * The amount is kept as text, so a value such as "100.00" reaches the payload exactly as
	 * given, not as a JSON number.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setBankPriority(String bankPriority) {
		this.bankPriority = bankPriority;
	}

	public void setFurInfo(String furInfo) {
		this.furInfo = furInfo;
	}

	public void setIsUsedFur(String isUsedFur) {
		this.isUsedFur = isUsedFur;
	}

	public void setSmsAlert(String smsAlert) {
		this.smsAlert = smsAlert;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setFeeAccountId(String feeAccountId) {
		this.feeAccountId = feeAccountId;
	}

	public void setIsSaveTemplate(String isSaveTemplate) {
		this.isSaveTemplate = isSaveTemplate;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public void setSmsMobile(String smsMobile) {
		this.smsMobile = smsMobile;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setSmsOprAlert(String smsOprAlert) {
		this.smsOprAlert = smsOprAlert;
	}

	public void setSmsOprName(String smsOprName) {
		this.smsOprName = smsOprName;
	}

	public void setSmsOprMobile(String smsOprMobile) {
		this.smsOprMobile = smsOprMobile;
	}
	
	
	
	

}
