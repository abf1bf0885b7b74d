/*
 * Fills a flat record of twelve transaction values from one JSON object, reading each value with
 * optString under a fixed key and keeping it as a string. MABIIEntRapidRemitCancelListResult
 * builds one of these for each transList element and calls parserJSONObject, after which callers
 * read the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITransListResModel implements ParserJSONObject{

	/**
	 * These keys must match the reply's JSON keys exactly. A misspelt or missing key gives that
	 * field an empty string, not an error.
	 */
	private static final String TRANSID = "transId";
	private static final String BUSINESSID = "businessId";
	private static final String PAYERNAME = "payerName";
	private static final String PAYERACTNO = "payerActno";
	private static final String PAYEENAME = "payeeName";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String AMOUNT = "amount";
	private static final String TRANSTYPE = "transType";
	private static final String BATSEQ = "batSeq";
	private static final String SUBMITDATE = "submitDate";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	
	private String transId;
	private String businessId;
	private String payerName;
	private String payerActno;
	private String payeeName;
	private String payeeActno;
	private String amount;
	private String transType;
	private String batSeq;
	private String submitDate;
	private String timestampTime;
	private String timestampNanos;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// optString turns any JSON value into text, so a numeric amount such as 12.5 is stored as
		// "12.5". A null jsonObject throws NullPointerException on this first read.
		this.transId = jsonObject.optString(TRANSID);
		this.businessId = jsonObject.optString(BUSINESSID);
		this.payerName = jsonObject.optString(PAYERNAME);
		this.payerActno = jsonObject.optString(PAYERACTNO);
		this.payeeName = jsonObject.optString(PAYEENAME);
		this.payeeActno = jsonObject.optString(PAYEEACTNO);
		this.amount = jsonObject.optString(AMOUNT);
		this.transType = jsonObject.optString(TRANSTYPE);
		this.batSeq = jsonObject.optString(BATSEQ);
		this.submitDate = jsonObject.optString(SUBMITDATE);
		// timestampTime and timestampNanos share their names with fields of
		// MABIIWaitAuthListParams. They are read independently, so one can be empty while the
		// other is set.
		this.timestampTime = jsonObject.optString(TIMESTAMPTIME);
		this.timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
	}
	/**
	 * @return the transId
	 */
	public String getTransId() {
		// Each getter returns null before parserJSONObject runs, and never returns null
		// afterwards, because optString substitutes an empty string for missing keys.
		return transId;
	}
	/**
	 * @return the businessId
	 */
	public String getBusinessId() {
		return businessId;
	}
	/**
	 * @return the payerName
	 */
	public String getPayerName() {
		return payerName;
	}
	/**
	 * @return the payerActno
	 */
	public String getPayerActno() {
		return payerActno;
	}
	/**
	 * @return the payeeName
	 */
	public String getPayeeName() {
		return payeeName;
	}
	/**
	 * @return the payeeActno
	 */
	public String getPayeeActno() {
		return payeeActno;
	}
	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}
	/**
	 * @return the transType
	 */
	public String getTransType() {
		return transType;
	}
	/**
	 * @return the batSeq
	 */
	public String getBatSeq() {
		return batSeq;
	}
	/**
	 * @return the submitDate
	 */
	public String getSubmitDate() {
		return submitDate;
	}
	/**
	 * @return the timestampTime
	 */
	public String getTimestampTime() {
		return timestampTime;
	}
	/**
	 * @return the timestampNanos
	 */
	public String getTimestampNanos() {
		return timestampNanos;
	}
}
