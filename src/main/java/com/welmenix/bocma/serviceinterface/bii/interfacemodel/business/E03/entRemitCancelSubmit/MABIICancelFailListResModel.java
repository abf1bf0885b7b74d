/*
 * Holds one entry of the cancelFailList array in the cancel-submit response. parserJSONObject
 * copies thirteen keys into string fields, and the getters return them as read. It carries the
 * same row data as the success entry model plus a returnCode key.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIICancelFailListResModel implements ParserJSONObject {

	/**
	 * These strings are the exact response keys; renaming one makes its field read as "".
	 */
	private static final String TRANSID = "transId";
	private static final String BUSINESSID = "businessId";
	private static final String PAYERNAME = "payerName";
	private static final String PAYERACTNO = "payerActno";
	private static final String PAYEENAME = "payeeName";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String AMOUNT = "amount";
	private static final String CURRENCY = "currency";
	private static final String SUBMITDATE = "submitDate";
	private static final String TRANSTYPE = "transType";
	private static final String BATSEQ = "batSeq";
	private static final String TRANSSTATUS = "transStatus";
	private static final String RETURNCODE = "returnCode";

	private String transId;
	private String businessId;
	private String payerName;
	private String payerActno;
	private String payeeName;
	private String payeeActno;
	private String amount;
	private String currency;
	private String submitDate;
	private String transType;
	private String batSeq;
	private String transStatus;
	/**
	 * Read from the "returnCode" key; this is the only field the success entry model lacks.
	 */
	private String returnCode;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.
	 * ParserJSONObject#parserJSONObject(org.json.JSONObject)
	 */
	@Override
	public void parserJSONObject(JSONObject jBody) {
		// optString gives "" for an absent key and the text form of a number, so after parsing no
		// field is null. jBody itself must not be null.
		transId = jBody.optString(TRANSID);
		businessId = jBody.optString(BUSINESSID);
		payerName = jBody.optString(PAYERNAME);
		payerActno = jBody.optString(PAYERACTNO);
		payeeName = jBody.optString(PAYEENAME);
		payeeActno = jBody.optString(PAYEEACTNO);
		amount = jBody.optString(AMOUNT);
		currency = jBody.optString(CURRENCY);
		submitDate = jBody.optString(SUBMITDATE);
		transType = jBody.optString(TRANSTYPE);
		batSeq = jBody.optString(BATSEQ);
		transStatus = jBody.optString(TRANSSTATUS);
		returnCode = jBody.optString(RETURNCODE);
	}

	/**
	 * Before parserJSONObject runs, every getter here returns null.
	 */
	public String getTransId() {
		return transId;
	}

	public String getBusinessId() {
		return businessId;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPayerActno() {
		return payerActno;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public String getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public String getTransType() {
		return transType;
	}

	public String getBatSeq() {
		return batSeq;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public String getReturnCode() {
		return returnCode;
	}
}
