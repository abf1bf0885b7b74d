/*
 * Reads one transaction entry from a response object into 22 string fields, one per key, and
 * exposes them through getters. parserJSONObject is the only method that writes these fields.
 * MABIIEntCbrConsignedRepealSubmitResult creates a fresh instance for each array element and calls
 * it once.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/*
 * 成功和失败列表的条目均使用此类
 * */
public class MABIIcommonListResult implements ParserJSONObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys are matched case-sensitively against the response object, so each constant must equal
	 * the server's field name exactly.
	 */
	private static final String TRANSID = "transId";
	private static final String CUSSEQ = "cusSeq";
	private static final String PAYERNAME = "payerName";
	private static final String SPOTACTNO = "spotActno";
	private static final String PURCHASEACTNO = "purchaseActno";
	private static final String OTHERACTNO = "otherActno";
	private static final String REMITCURRENCYCODE = "remitCurrencyCode";
	private static final String REMITAMOUNT = "remitAmount";
	private static final String PAYEENAME = "payeeName";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String FIRSTOPR = "firstOpr";
	private static final String FURINFO = "furInfo";
	private static final String FIRSTSUBMITDATE = "firstSubmitDate";
	private static final String DEALDATE = "dealDate";
	private static final String TRANSSTATUS = "transStatus";
	private static final String RETURNCODE = "returnCode";
	private static final String BATSEQ = "batSeq";
	private static final String ISNEEDSIGN = "isNeedSign";
	/**
	 * These two keys share their names with the timestamp fields sent in MABIIListParams, so an
	 * entry's timestamp values have the same string form a later request item takes.
	 */
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	private static final String ABNORMALFLAG = "abnormalFlag";
	private static final String REMITPAYMENTDATE = "remitPaymentDate";

	/**
	 * Every field is kept as raw text. Amounts, dates, status and flags are not parsed or
	 * validated here, and they stay null until parserJSONObject runs.
	 */
	private String transId;
	private String cusSeq;
	private String payerName;
	private String spotActno;
	private String purchaseActno;
	private String otherActno;
	private String remitCurrencyCode;
	private String remitAmount;
	private String payeeName;
	private String payeeActno;
	private String firstOpr;
	private String furInfo;
	private String firstSubmitDate;
	private String dealDate;
	private String transStatus;
	private String returnCode;
	private String batSeq;
	private String isNeedSign;
	private String timestampTime;
	private String timestampNanos;
	private String abnormalFlag;
	private String remitPaymentDate;

	/**
	 * Each field is assigned with optString, so a key missing from json gives "" rather than null.
	 * Calling this again on the same instance overwrites every field.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		transId = json.optString(TRANSID);
		cusSeq = json.optString(CUSSEQ);
		payerName = json.optString(PAYERNAME);
		spotActno = json.optString(SPOTACTNO);
		purchaseActno = json.optString(PURCHASEACTNO);
		otherActno = json.optString(OTHERACTNO);
		remitCurrencyCode = json.optString(REMITCURRENCYCODE);
		remitAmount = json.optString(REMITAMOUNT);
		payeeName = json.optString(PAYEENAME);
		payeeActno = json.optString(PAYEEACTNO);
		firstOpr = json.optString(FIRSTOPR);
		furInfo = json.optString(FURINFO);
		firstSubmitDate = json.optString(FIRSTSUBMITDATE);
		dealDate = json.optString(DEALDATE);
		transStatus = json.optString(TRANSSTATUS);
		returnCode = json.optString(RETURNCODE);
		batSeq = json.optString(BATSEQ);
		isNeedSign = json.optString(ISNEEDSIGN);
		timestampTime = json.optString(TIMESTAMPTIME);
		timestampNanos = json.optString(TIMESTAMPNANOS);
		abnormalFlag = json.optString(ABNORMALFLAG);
		remitPaymentDate = json.optString(REMITPAYMENTDATE);
	}

	public String getTransId() {
		return transId;
	}

	public String getCusSeq() {
		return cusSeq;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getSpotActno() {
		return spotActno;
	}

	public String getPurchaseActno() {
		return purchaseActno;
	}

	public String getOtherActno() {
		return otherActno;
	}

	public String getRemitCurrencyCode() {
		return remitCurrencyCode;
	}

	/**
	 * Returned exactly as the server sent it. Callers that need a number must parse it themselves
	 * and read its currency from getRemitCurrencyCode.
	 */
	public String getRemitAmount() {
		return remitAmount;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public String getFirstOpr() {
		return firstOpr;
	}

	public String getFurInfo() {
		return furInfo;
	}

	public String getFirstSubmitDate() {
		return firstSubmitDate;
	}

	public String getDealDate() {
		return dealDate;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public String getBatSeq() {
		return batSeq;
	}

	/**
	 * This is a string, not a boolean, and its values are not checked here.
	 */
	public String getIsNeedSign() {
		return isNeedSign;
	}

	public String getTimestampTime() {
		return timestampTime;
	}

	public String getTimestampNanos() {
		return timestampNanos;
	}

	public String getAbnormalFlag() {
		return abnormalFlag;
	}

	/**
	 * Like the other getters, this returns "" when the entry had no such key.
	 */
	public String getRemitPaymentDate() {
		return remitPaymentDate;
	}


}
