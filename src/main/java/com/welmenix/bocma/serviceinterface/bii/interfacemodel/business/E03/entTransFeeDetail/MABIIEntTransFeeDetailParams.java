/*
 * Holds the string fields of an EntTransFeeDetail request and turns them into a JSON object in
 * serialJsonObject, leaving out every field that is still null. Callers fill fields through
 * setters in any order before serializing. getMethod, getID and isConversationId return fixed
 * values independent of those fields.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTransFeeDetailParams extends MABIIBaseParamsReqModel
{
	/**
	 * Returned by getMethod; it differs from the submit parameters class, while ID is the same in
	 * both.
	 */
	private static final String METHOD			= "EntTransFeeDetail";
	private static final String ID = "8";
	/**
	 * Key names for serialJsonObject. Compared with the submit request, this set adds serviceId,
	 * payeeType and transDate and has no SMS, template or timestamp keys.
	 */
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

    public MABIIEntTransFeeDetailParams()
    {
    }

    /**
     * Creates a new object on each call. putOpt skips null values, so setting only amount and
     * currency produces an object with just those two keys. Values are written unchanged, and
     * putOpt's JSONException propagates through the throws clause.
     */
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jsonObj = new JSONObject();
        jsonObj.putOpt(SERVICEID, serviceId);
        jsonObj.putOpt(PAYERID, payerId);
        jsonObj.putOpt(FEEACCOUNTID, feeAccountId);
        jsonObj.putOpt(PAYEEID, payeeId);
        jsonObj.putOpt(PAYEEACTNO, payeeActno);
        jsonObj.putOpt(PAYEENAME, payeeName);
        jsonObj.putOpt(BOCFLAG, bocFlag);
        jsonObj.putOpt(PAYEETYPE, payeeType);
        jsonObj.putOpt(CNAPSCODE, cnapsCode);
        jsonObj.putOpt(BRANCHNAME, branchName);
        jsonObj.putOpt(AMOUNT, amount);
        jsonObj.putOpt(CURRENCY, currency);
        jsonObj.putOpt(BANKPRIORITY, bankPriority);
        jsonObj.putOpt(FURINFO, furInfo);
        jsonObj.putOpt(TRANSDATE, transDate);
        jsonObj.putOpt(BUSINESSID, businessId);
        jsonObj.putOpt(TOKEN, token);
        return jsonObj;
    }
    public String getMethod()
    {
        return METHOD;
    }
    public String getID()
    {
        return ID;
    }
    /**
     * Declared among the methods rather than with the other fields, but still initialized at
     * construction and never changed, so isConversationId always returns true.
     */
    private boolean isConversationId = true;
    protected boolean isConversationId()
    {
        return isConversationId;
    }
    
	/**
	 * Setters store the argument without checks; a second call to the same setter replaces the
	 * first value, and null drops the key from the serialized object.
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
	
	/**
	 * Kept as text, so whatever decimal format the caller uses reaches the request unaltered.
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
	
	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}
	
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	/**
	 * Stored like every other field; nothing in this class generates or checks it.
	 */
	public void setToken(String token) {
		this.token = token;
	}
}
