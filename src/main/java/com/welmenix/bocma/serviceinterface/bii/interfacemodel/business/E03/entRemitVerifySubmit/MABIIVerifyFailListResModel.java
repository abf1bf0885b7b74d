/*
 * Holds one transaction from the verifyFailList reply. parserJSONObject copies fifteen fields
 * one-for-one from keys of the same name, each through optString. Missing keys become "" and
 * numbers become their text, and nothing is derived or checked. The getters only return the stored
 * values, which stay null until parserJSONObject runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 审核失败列表
 * */
public class MABIIVerifyFailListResModel implements ParserJSONObject
{
	//交易ID
	private static final String TRANSID = "transId";
	//业务ID
	private static final String BUSINESSID = "businessId";
	//付款人名称
	private static final String PAYERNAME = "payerName";
	//付款人账号
	private static final String PAYERACTNO = "payerActno";
	//收款人名称
	private static final String PAYEENAME = "payeeName";
	//收款人账号
	private static final String PAYEEACTNO = "payeeActno";
	//交易金额
	private static final String AMOUNT = "amount";
	//币种代号
	private static final String CURRENCY = "currency";
	//交易提交日期
	private static final String SUBMITDATE = "submitDate";
	//交易类型
	private static final String TRANSTYPE = "transType";
	//批次号
	private static final String BATSEQ = "batSeq";
	//交易状
	private static final String TRANSSTATUS = "transStatus";
	//返回吗
	private static final String RETURNCODE = "returnCode";
	//时间戳（毫秒）
	private static final String TIMESTAMPTIME = "timestampTime";
	//时间戳（纳秒）
	private static final String TIMESTAMPNANOS = "timestampNanos";
	
    /**
     * transId, timestampTime and timestampNanos use the same keys that
     * MABIIEntRemitVerifySubmitParams writes for each waitVerifyList entry. These three values can
     * therefore fill a MABIIWaitVerifyListParams for another submit.
     */
    private String transId;
    private String businessId;
    private String payerName;
    private String payerActno;
    private String payeeName;
    private String payeeActno;
    /**
     * Amount is kept as the reply's text, not as a number, so any arithmetic or formatting needs
     * an explicit parse by the caller.
     */
    private String amount;
    private String currency;
    private String submitDate;
    private String transType;
    private String batSeq;
    private String transStatus;
    private String returnCode;
    private String timestampTime;
    private String timestampNanos;

    
	@Override
	public void parserJSONObject(JSONObject jsonObject)
	{
		// Field order here does not matter, because each assignment reads one key and no field
		// depends on another. This differs from the fallback keys used for payee details.
		transId = jsonObject.optString(TRANSID);
		businessId = jsonObject.optString(BUSINESSID);
		payerName = jsonObject.optString(PAYERNAME);
		payerActno = jsonObject.optString(PAYERACTNO);
		payeeName = jsonObject.optString(PAYEENAME);
		payeeActno = jsonObject.optString(PAYEEACTNO);
		amount = jsonObject.optString(AMOUNT);
		currency = jsonObject.optString(CURRENCY);
		submitDate = jsonObject.optString(SUBMITDATE);
		transType = jsonObject.optString(TRANSTYPE);
		batSeq = jsonObject.optString(BATSEQ);
		transStatus = jsonObject.optString(TRANSSTATUS);
		returnCode = jsonObject.optString(RETURNCODE);
		timestampTime = jsonObject.optString(TIMESTAMPTIME);
		timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
		
	}

	

	public String getTransId()
	{
		return transId;
	}



	public String getBusinessId()
	{
		return businessId;
	}



	public String getPayerName()
	{
		return payerName;
	}



	public String getPayerActno()
	{
		return payerActno;
	}



	public String getPayeeName()
	{
		return payeeName;
	}



	public String getPayeeActno()
	{
		return payeeActno;
	}



	public String getAmount()
	{
		return amount;
	}



	public String getCurrency()
	{
		return currency;
	}



	public String getSubmitDate()
	{
		return submitDate;
	}



	public String getTransType()
	{
		return transType;
	}



	public String getBatSeq()
	{
		return batSeq;
	}



	public String getTransStatus()
	{
		return transStatus;
	}



	/**
	 * Returns the reply's returnCode for this transaction as text, or "" if the reply had none.
	 */
	public String getReturnCode()
	{
		return returnCode;
	}



	/**
	 * Both timestamp parts are text, and no conversion to a time value is made here.
	 */
	public String getTimestampTime()
	{
		return timestampTime;
	}



	public String getTimestampNanos()
	{
		return timestampNanos;
	}




}
