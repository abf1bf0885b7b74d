/*
 * Holds one transaction from the transList array of the EntRapidRemitModifyList reply.
 * parserJSONObject fills twelve string fields with optString, so keys absent from the element
 * become empty strings, and the getters return them as stored. Its transId, timestampTime and
 * timestampNanos use the same key names that MABIITransIdListParams sends in the
 * EntRapidRemitModDelete request.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITransListResModel implements ParserJSONObject{

	private static final String TRANSID = "transId";
	private static final String BUSINESSID = "businessId";
	private static final String PAYERNAME = "payerName";
	private static final String PAYERACTNO = "payerActno";
	private static final String PAYEENAME = "payeeName";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String AMOUNT = "amount";
	private static final String TRANSTYPE = "transType";
	private static final String BATSEQ = "batSeq";
	private static final String TRANSSTATUS = "transStatus";
	/**
	 * Among the reply models, only this class reads the two timestamp keys. submitDate and
	 * returnCode, found in the modify-delete replies, are not read here.
	 */
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	
	/**交易流水号*/
	private String transId;
	/**业务ID*/
	private String businessId;
	/**付款人名称 */
	private String payerName;
	/**付款人账号*/
	private String payerActno;
	/**收款人名称*/
	private String payeeName;
	/**收款人账号*/
	private String payeeActno;
	/**交易金额 */
	private String amount;
	/**交易类型 */
	private String transType;
	/**交易批次号 */
	private String batSeq;
	/**交易状态 */
	private String transStatus;
	/**汇款单时间戳 */
	private String timestampTime;
	/**汇款单时间戳 */
	private String timestampNanos;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		transId = jsonObject.optString(TRANSID);
		businessId =jsonObject.optString(BUSINESSID);
		payerName = jsonObject.optString(PAYERNAME);
		payerActno =jsonObject.optString(PAYERACTNO);
		payeeName =jsonObject.optString(PAYEENAME);
		payeeActno =jsonObject.optString(PAYEEACTNO);
		amount = jsonObject.optString(AMOUNT);
		transType = jsonObject.optString(TRANSTYPE);
		batSeq = jsonObject.optString(BATSEQ);
		transStatus = jsonObject.optString(TRANSSTATUS);
		// Timestamps stay strings and no numeric parsing happens here, so a numeric JSON value
		// comes back in its string form, such as 123 read as "123".
		timestampTime = jsonObject.optString(TIMESTAMPTIME);
		timestampNanos = jsonObject.optString(TIMESTAMPNANOS);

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

	public String getTransStatus() {
		return transStatus;
	}

	public String getTimestampTime() {
		return timestampTime;
	}

	public String getTimestampNanos() {
		return timestampNanos;
	}
}
