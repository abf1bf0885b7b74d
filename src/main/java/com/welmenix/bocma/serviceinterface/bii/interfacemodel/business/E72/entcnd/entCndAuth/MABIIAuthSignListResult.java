/*
 * Holds one entry of the pending-signature list in the EntCndAuth response: the same ten
 * transaction fields as a success entry plus a timestamp split into a time part and a nanosecond
 * part. MABIIEntCndAuthResult.parserResult creates one per element of "authSignList" and fills it
 * through parserJSONObject. The two timestamp keys have the same names as the keys
 * MABIIEntCndAuthParams writes for each "waitAuthList" item.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAuthSignListResult implements ParserJSONObject {

	private static final long serialVersionUID = 1L;

	/**
	 * 交易ID
	 */
	private static final String TRANSID = "transId";
	/**
	 * 业务申请编号
	 */
	private static final String BUSINESSID = "businessId";
	/**
	 * 付款账号
	 */
	private static final String PAYERACTNUM = "payerActNum";
	/**
	 * 收款账号
	 */
	private static final String PAYEEACTNUM = "payeeActNum";
	/**
	 * 交易币种
	 */
	private static final String CURRENCYCODE = "currencyCode";
	/**
	 * 交易金额
	 */
	private static final String AMOUNT = "amount";
	/**
	 * 交易类型
	 */
	private static final String TRANSTYPE = "transType";
	/**
	 * 首次提交时间
	 */
	private static final String FIRSTSUBMITDATE = "firstSubmitDate";
	/**
	 * 转账日期
	 */
	private static final String TRFDATE = "trfDate";
	/**
	 * 业务状态
	 */
	private static final String TRANSSTATUS = "transStatus";
	/**
	 * 时间戳时间
	 */
	private static final String TIMESTAMPTIME = "timestampTime";
	/**
	 * 时间戳纳秒
	 */
	private static final String TIMESTAMPNANOS = "timestampNanos";
	/**
	 * Before parsing every field is null; parserJSONObject then makes each one a string, "" where
	 * the key is absent.
	 */
	private String transId;
	private String businessId;
	private String payerActNum;
	private String payeeActNum;
	private String currencyCode;
	private String amount;
	private String transType;
	private String firstSubmitDate;
	private String trfDate;
	private String transStatus;
	private String timestampTime;
	private String timestampNanos;

	/**
	 * Fields are read one by one with optString, so neither a missing key nor a non-string value
	 * throws; a numeric JSON value is stored as its string form.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		this.transId = json.optString(TRANSID);
		this.businessId = json.optString(BUSINESSID);
		this.payerActNum = json.optString(PAYERACTNUM);
		this.payeeActNum = json.optString(PAYEEACTNUM);
		this.currencyCode = json.optString(CURRENCYCODE);
		this.amount = json.optString(AMOUNT);
		this.transType = json.optString(TRANSTYPE);
		this.firstSubmitDate = json.optString(FIRSTSUBMITDATE);
		this.trfDate = json.optString(TRFDATE);
		this.transStatus = json.optString(TRANSSTATUS);
		// Time and nanosecond parts are kept as two separate strings and are never combined or
		// checked here, so a caller needing one instant must join them itself.
		this.timestampTime = json.optString(TIMESTAMPTIME);
		this.timestampNanos = json.optString(TIMESTAMPNANOS);
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setPayerActNum(String payerActNum) {
		this.payerActNum = payerActNum;
	}

	public void setPayeeActNum(String payeeActNum) {
		this.payeeActNum = payeeActNum;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setFirstSubmitDate(String firstSubmitDate) {
		this.firstSubmitDate = firstSubmitDate;
	}

	public void setTrfDate(String trfDate) {
		this.trfDate = trfDate;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	/**
	 * Setters replace values without checks; a value set before parserJSONObject is overwritten by
	 * it, since the parse assigns every field.
	 */
	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}

	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}

	public String getTransId() {
		return transId;
	}

	public String getBusinessId() {
		return businessId;
	}

	public String getPayerActNum() {
		return payerActNum;
	}

	public String getPayeeActNum() {
		return payeeActNum;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getAmount() {
		return amount;
	}

	public String getTransType() {
		return transType;
	}

	public String getFirstSubmitDate() {
		return firstSubmitDate;
	}

	public String getTrfDate() {
		return trfDate;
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
