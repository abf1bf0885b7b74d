/*
 * Holds the request fields for the EntTransFeeDetailNew call and turns them into a flat JSON
 * object for the base request model. Callers fill the fields through the setters, and
 * serialJsonObject then copies each one under its own key. getMethod, getID and isConversationId
 * give the base class fixed values: the method name, the id "8" and a flag set to true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTransFeeDetailNewParams extends MABIIBaseParamsReqModel
{
	/**
	 * Returned unchanged by getID; the template-list request in this package returns the same id.
	 */
	private static final String ID = "8";
	private static final String METHOD = "EntTransFeeDetailNew";
	
	private static final String SERVICEID = "serviceId";
	private static final String PAYERID = "payerId";
	private static final String FEEACCOUNTID = "feeAccountId";
	private static final String PAYEEID = "payeeId";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEENAME = "payeeName";
	private static final String BOCFLAG = "bocFlag";
	private static final String PAYEETYPE = "payeeType";
	private static final String CNAPSCODE = "cnapsCode";
	private static final String BRANCHNAME = "branchName";
	private static final String AMOUNT = "amount";
	private static final String CURRENCY = "currency";
	private static final String BANKPRIORITY = "bankPriority";
	private static final String FURINFO = "furInfo";
	private static final String TRANSDATE = "transDate";
	private static final String BUSINESSID = "businessId";
	private static final String TOKEN = "token";

	private String serviceId;
	private String payerId;
	private String feeAccountId;
	private String payeeId;
	private String payeeActno;
	private String payeeName;
	private String bocFlag;
	private String payeeType;
	private String cnapsCode;
	private String branchName;
	private String amount;
	private String currency;
	private String bankPriority;
	private String furInfo;
	private String transDate;
	private String businessId;
	private String token;
	
	/**
	 * 是否真实 conversationId
	 */
	private boolean isConversationId = true;

	public MABIIEntTransFeeDetailNewParams() {
		super();

	}

	/**
	 * Builds a fresh JSONObject on each call, so setter calls made afterwards do not alter an
	 * object already returned. putOpt leaves out any key whose field is still null, so an unset
	 * field is absent from the body rather than sent as JSON null. An empty string is still sent
	 * as "".
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject jsonObj = new JSONObject();
		jsonObj.putOpt("serviceId", serviceId);
		jsonObj.putOpt("payerId", payerId);
		jsonObj.putOpt("feeAccountId", feeAccountId);
		jsonObj.putOpt("payeeId", payeeId);
		jsonObj.putOpt("payeeActno", payeeActno);
		jsonObj.putOpt("payeeName", payeeName);
		jsonObj.putOpt("bocFlag", bocFlag);
		jsonObj.putOpt("payeeType", payeeType);
		jsonObj.putOpt("cnapsCode", cnapsCode);
		jsonObj.putOpt("branchName", branchName);
		// The amount is sent as the exact text given to setAmount, with no parsing or formatting,
		// so the caller decides its form: "100.00" goes out as "100.00".
		jsonObj.putOpt("amount", amount);
		jsonObj.putOpt("currency", currency);
		jsonObj.putOpt("bankPriority", bankPriority);
		jsonObj.putOpt("furInfo", furInfo);
		jsonObj.putOpt("transDate", transDate);
		jsonObj.putOpt("businessId", businessId);
		jsonObj.putOpt("token", token);
		
		return  jsonObj;
	}

	@Override
	public String getMethod()
	{
		return METHOD;
	}

	@Override
	public String getID()
	{
		return ID;
	}

	/**
	 * Reports the isConversationId field, which is true for this request, and no method here
	 * changes it.
	 */
	@Override
	protected boolean isConversationId()
	{
		return isConversationId;
	}

	/**
	 * Each setter only stores the value, with no check. Passing null drops that key from the next
	 * serialJsonObject result.
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public void setFeeAccountId(String feeAccountId) {
		this.feeAccountId = feeAccountId;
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

	public void setPayeeType(String payeeType) {
		this.payeeType = payeeType;
	}

	public void setCnapsCode(String cnapsCode) {
		this.cnapsCode = cnapsCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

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

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setToken(String token) {
		this.token = token;
	}


}
