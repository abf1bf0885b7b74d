/*
 * Holds one entry of the template list. parserJSONObject copies thirty-four string values out of a
 * JSON object by key, and each getter returns its value unchanged. MABIIEntTransTemplateListResult
 * creates one instance per array element and calls parserJSONObject straight away; before that
 * call every getter returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITemplateListResModel implements ParserJSONObject
{
	private static final String TEMPLATEID = "templateId";
	private static final String TEMPLATENAME = "templateName";
	private static final String PAYERID = "payerId";
	private static final String PAYERNAME = "payerName";
	private static final String PAYERACTNO = "payerActno";
	private static final String PAYERBRANCHNAME = "payerBranchName";
	private static final String ISCONTRACTACC = "isContractAcc";
	private static final String PAYEEID = "payeeId";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEENAME = "payeeName";
	private static final String BRANCHNAME = "branchName";
	private static final String PAYEEFLAG = "payeeFlag";
	private static final String TRANSTYPE = "transType";
	private static final String BOCFLAG = "bocFlag";
	private static final String CNAPSCODE = "cnapsCode";
	private static final String AMOUNT = "amount";
	private static final String CURRENCY = "currency";
	private static final String BANKPRIORITY = "bankPriority";
	private static final String FURINFO = "furInfo";
	private static final String SMSALERT = "smsAlert";
	private static final String BUSSINESSID = "bussinessId";
	private static final String FEEACCOUNTID = "feeAccountId";
	private static final String FEEACTNO = "feeActno";
	private static final String FEENAME = "feeName";
	private static final String FEEBRANCHNAME = "feeBranchName";
	private static final String PAYTYPE = "payType";
	private static final String TRANSTIME = "transTime";
	private static final String SMSTELEPHONE = "smsTelephone";
	private static final String AGREEMENTID = "agreementId";
	private static final String PAYERMOBILE = "payerMobile";
	private static final String SMSOPRALERT = "smsOprAlert";
	private static final String SMSOPRNAME = "smsOprName";
	private static final String SMSOPRMOBILE = "smsOprMobile";
	private static final String BANKCODE = "bankCode";
	
	/**
	 * Fields start null and are set only by parserJSONObject. With no setters, an instance changes
	 * only through another parse.
	 */
	private String templateId;
	private String templateName;
	private String payerId;
	private String payerName;
	private String payerActno;
	private String payerBranchName;
	private String isContractAcc;
	private String payeeId;
	private String payeeActno;
	private String payeeName;
	private String branchName;
	private String payeeFlag;
	private String transType;
	private String bocFlag;
	private String cnapsCode;
	private String amount;
	private String currency;
	private String bankPriority;
	private String furInfo;
	private String smsAlert;
	private String bussinessId;
	private String feeAccountId;
	private String feeActno;
	private String feeName;
	private String feeBranchName;
	private String payType;
	private String transTime;
	private String smsTelephone;
	private String agreementId;
	private String payerMobile;
	private String smsOprAlert;
	private String smsOprName;
	private String smsOprMobile;
	private String bankCode;

	/**
	 * The super() call reaches Object, since this class only implements an interface.
	 */
	public MABIITemplateListResModel() {
		super();
	}

	/**
	 * optString turns a missing key into "" and a number or boolean into its text, so every field
	 * holds a String after this call. For example, amount 100 in the JSON becomes "100". Each call
	 * overwrites all thirty-four fields, so nothing from an earlier object survives. jsonObject
	 * must not be null, because every line calls a method on it.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject)
	{
		templateId = jsonObject.optString(TEMPLATEID);
		templateName = jsonObject.optString(TEMPLATENAME);
		payerId = jsonObject.optString(PAYERID);
		payerName = jsonObject.optString(PAYERNAME);
		payerActno = jsonObject.optString(PAYERACTNO);
		payerBranchName = jsonObject.optString(PAYERBRANCHNAME);
		// Kept as text, not a boolean: a JSON true is stored as "true".
		isContractAcc = jsonObject.optString(ISCONTRACTACC);
		payeeId = jsonObject.optString(PAYEEID);
		payeeActno = jsonObject.optString(PAYEEACTNO);
		payeeName = jsonObject.optString(PAYEENAME);
		branchName = jsonObject.optString(BRANCHNAME);
		payeeFlag = jsonObject.optString(PAYEEFLAG);
		transType = jsonObject.optString(TRANSTYPE);
		bocFlag = jsonObject.optString(BOCFLAG);
		cnapsCode = jsonObject.optString(CNAPSCODE);
		// Kept as the reply's text: a JSON number such as 12.5 is stored as "12.5", so callers
		// parse it before doing arithmetic.
		amount = jsonObject.optString(AMOUNT);
		currency = jsonObject.optString(CURRENCY);
		bankPriority = jsonObject.optString(BANKPRIORITY);
		furInfo = jsonObject.optString(FURINFO);
		smsAlert = jsonObject.optString(SMSALERT);
		// Reads the key spelled bussinessId; the field and its getter use the same spelling.
		bussinessId = jsonObject.optString(BUSSINESSID);
		feeAccountId = jsonObject.optString(FEEACCOUNTID);
		feeActno = jsonObject.optString(FEEACTNO);
		feeName = jsonObject.optString(FEENAME);
		feeBranchName = jsonObject.optString(FEEBRANCHNAME);
		payType = jsonObject.optString(PAYTYPE);
		// Stored as received, with no date or time parsing, so any format checks fall to the
		// caller.
		transTime = jsonObject.optString(TRANSTIME);
		smsTelephone = jsonObject.optString(SMSTELEPHONE);
		agreementId = jsonObject.optString(AGREEMENTID);
		payerMobile = jsonObject.optString(PAYERMOBILE);
		smsOprAlert = jsonObject.optString(SMSOPRALERT);
		smsOprName = jsonObject.optString(SMSOPRNAME);
		smsOprMobile = jsonObject.optString(SMSOPRMOBILE);
		bankCode = jsonObject.optString(BANKCODE);
	}

	/**
	 * Each getter returns the field as last set by parserJSONObject, without trimming, parsing or
	 * checking it.
	 */
	public String getTemplateId()
	{
		return templateId;
	}

	public String getTemplateName()
	{
		return templateName;
	}

	public String getPayerId()
	{
		return payerId;
	}

	public String getPayerName()
	{
		return payerName;
	}

	public String getPayerActno()
	{
		return payerActno;
	}

	public String getPayerBranchName()
	{
		return payerBranchName;
	}

	public String getIsContractAcc()
	{
		return isContractAcc;
	}

	public String getPayeeId()
	{
		return payeeId;
	}

	public String getPayeeActno()
	{
		return payeeActno;
	}

	public String getPayeeName()
	{
		return payeeName;
	}

	public String getBranchName()
	{
		return branchName;
	}

	public String getPayeeFlag()
	{
		return payeeFlag;
	}

	public String getTransType()
	{
		return transType;
	}

	public String getBocFlag()
	{
		return bocFlag;
	}

	public String getCnapsCode()
	{
		return cnapsCode;
	}

	/**
	 * Returns the amount text as received; "" means the reply had no amount key.
	 */
	public String getAmount()
	{
		return amount;
	}

	public String getCurrency()
	{
		return currency;
	}

	public String getBankPriority()
	{
		return bankPriority;
	}

	public String getFurInfo()
	{
		return furInfo;
	}

	public String getSmsAlert()
	{
		return smsAlert;
	}

	/**
	 * Keeps the bussinessId spelling of the key it reads.
	 */
	public String getBussinessId()
	{
		return bussinessId;
	}

	public String getFeeAccountId()
	{
		return feeAccountId;
	}

	public String getFeeActno()
	{
		return feeActno;
	}

	public String getFeeName()
	{
		return feeName;
	}

	public String getFeeBranchName()
	{
		return feeBranchName;
	}

	public String getPayType()
	{
		return payType;
	}

	public String getTransTime()
	{
		return transTime;
	}

	public String getSmsTelephone()
	{
		return smsTelephone;
	}

	public String getAgreementId()
	{
		return agreementId;
	}

	public String getPayerMobile()
	{
		return payerMobile;
	}

	public String getSmsOprAlert()
	{
		return smsOprAlert;
	}

	public String getSmsOprName()
	{
		return smsOprName;
	}

	public String getSmsOprMobile()
	{
		return smsOprMobile;
	}

	/**
	 * bankCode is the last key read; if a reply lacks it, this returns "".
	 */
	public String getBankCode()
	{
		return bankCode;
	}

	
}
