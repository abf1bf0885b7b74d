/*
 * Holds one transaction from the failedList array of the batch modify-delete reply.
 * parserJSONObject copies twelve string fields, transId through transStatus including returnCode,
 * out of the given JSON object, and the getters expose them unchanged. Every field is read with
 * optString, so a key absent from the element becomes an empty string. Values of other JSON types
 * come back in their string form.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailedListResModel implements ParserJSONObject{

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
	/**
	 * Unlike the entries returned by EntRapidRemitModifyList, failed entries carry returnCode and
	 * submitDate but no timestamp fields.
	 */
	private static final String RETURNCODE = "returnCode";
	private static final String TRANSSTATUS = "transStatus";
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
	/**交易提交时间 */
	private String submitDate;
	/**返回码 */
	private String returnCode;
	/**交易状态 */
	private String transStatus;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		transId =jsonObject.optString(TRANSID);
		businessId =jsonObject.optString(BUSINESSID);
		payerName = jsonObject.optString(PAYERNAME);
		payerActno =jsonObject.optString(PAYERACTNO);
		payeeName =jsonObject.optString(PAYEENAME);
		payeeActno =jsonObject.optString(PAYEEACTNO);
		amount = jsonObject.optString(AMOUNT);
		transType = jsonObject.optString(TRANSTYPE);
		batSeq = jsonObject.optString(BATSEQ);
		submitDate = jsonObject.optString(SUBMITDATE);
		returnCode = jsonObject.optString(RETURNCODE);
		transStatus = jsonObject.optString(TRANSSTATUS);
		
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

	public String getReturnCode() {
		return returnCode;
	}

	public String getTransStatus() {
		return transStatus;
	}
}
