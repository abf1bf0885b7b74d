/*
 * Holds one failed transaction from the reply, filled by parserJSONObject and read through
 * getters. It carries the same payer, payee, amount and status fields as the success entry, plus
 * returnCode, which only this type reads. Every field is a string taken with optString, so the
 * model does no type or format checking.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * @Description: E03	企业汇款查询复核失败信息实体类
 */

public class MABIIRetrieveFailedListResModel implements ParserJSONObject {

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

	private String returnCode;

	/**
	 * The given object must not be null, since each line calls it directly; each key is read on
	 * its own, so a missing key only blanks its own field.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonOBJ) {

		// A missing transId gives an empty string, not null, so callers get "" for absent fields.
		this.transId = jsonOBJ.optString(TRANSID);

		this.businessId = jsonOBJ.optString(BUSINESSID);

		this.payerName = jsonOBJ.optString(PAYERNAME);

		this.payerActno = jsonOBJ.optString(PAYERACTNO);

		this.payeeName = jsonOBJ.optString(PAYEENAME);

		this.payeeActno = jsonOBJ.optString(PAYEEACTNO);

		// amount stays as the text that was sent: a numeric 500 becomes "500", and no rounding or
		// currency scaling happens here.
		this.amount = jsonOBJ.optString(AMOUNT);

		this.currency = jsonOBJ.optString(CURRENCY);

		this.submitDate = jsonOBJ.optString(SUBMITDATE);

		this.transType = jsonOBJ.optString(TRANSTYPE);

		this.batSeq = jsonOBJ.optString(BATSEQ);

		this.transStatus = jsonOBJ.optString(TRANSSTATUS);

		// returnCode is kept as an opaque string; this class does not interpret its value.
		this.returnCode = jsonOBJ.optString(RETURNCODE);
	}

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
