/*
 * Holds one successfully processed transaction from the reply, filled by parserJSONObject and read
 * through getters. It reads the same keys as the failure entry except returnCode, and it stores
 * every value as a string through optString.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * @Description: E03 企业汇款查询复核成功信息实体类
 */

public class MABIIRetrieveSuccessListResModel implements ParserJSONObject {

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

	private static final String CURRENCY = "currency";

	private static final String TRANSSTATUS = "transStatus";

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

	private String currency;

	private String transStatus;

	/**
	 * The given object must be non-null because each line dereferences it; keys are read
	 * independently, so a reply missing some keys still fills the rest.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonOBJ) {

		// Missing keys become empty strings, so getters return "" rather than null for absent
		// fields.
		this.transId = jsonOBJ.optString(TRANSID);

		this.businessId = jsonOBJ.optString(BUSINESSID);

		this.payerName = jsonOBJ.optString(PAYERNAME);

		this.payerActno = jsonOBJ.optString(PAYERACTNO);

		this.payeeName = jsonOBJ.optString(PAYEENAME);

		this.payeeActno = jsonOBJ.optString(PAYEEACTNO);

		// amount and submitDate are kept as the text received; a numeric amount such as 80 is
		// stored as "80".
		this.amount = jsonOBJ.optString(AMOUNT);

		this.transType = jsonOBJ.optString(TRANSTYPE);

		this.batSeq = jsonOBJ.optString(BATSEQ);

		this.submitDate = jsonOBJ.optString(SUBMITDATE);

		this.currency = jsonOBJ.optString(CURRENCY);

		// transStatus is copied without checking its value against any known set.
		this.transStatus = jsonOBJ.optString(TRANSSTATUS);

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

	public String getTransType() {
		return transType;
	}

	public String getBatSeq() {
		return batSeq;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public String getCurrency() {
		return currency;
	}

	public String getTransStatus() {
		return transStatus;
	}

}
