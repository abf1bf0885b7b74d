/*
 * Holds one row of the list query's result. parserJSONObject copies thirteen keys from a JSON
 * object into string fields, and the getters and setters read or overwrite those fields
 * afterwards. Each key constant pairs with the field of the same name.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * MABIIEntCndQueryListResult creates and fills one instance per array element. Instances can also
 * be built by hand through the setters.
 */
public class MABIIListResult implements ParserJSONObject {
	private static final long serialVersionUID = 1L;

	private static final String TRANSID = "transId";
	private static final String BUSINESSID = "businessId";
	private static final String TRANSTYPE = "transType";
	private static final String PAYERACTNUM = "payerActNum";
	private static final String PAYEEACTNUM = "payeeActNum";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String TRFAMT = "trfAmt";
	private static final String TRFDATE = "trfDate";
	private static final String TRANSSTATUS = "transStatus";
	private static final String FIRSTCONSIGNDATE = "firstConsignDate";
	private static final String ISFLOATRATE = "isFloatRate";
	private static final String LASTAUTHDATE = "lastAuthDate";
	private static final String TRANSMODELDATE = "transModelDate";

	private String transId;
	private String businessId;
	private String transType;
	private String payerActNum;
	private String payeeActNum;
	private String currencyCode;
	private String trfAmt;
	private String trfDate;
	private String transStatus;
	private String firstConsignDate;
	private String isFloatRate;
	private String lastAuthDate;
	private String transModelDate;

	@Override
	public void parserJSONObject(JSONObject json) {
		// The json argument must be non-null, because every assignment dereferences it. optString
		// yields an empty string for a missing key and converts non-string values, so a trfAmt of
		// 1500.25 is stored as "1500.25".
		transId = json.optString(TRANSID);
		businessId = json.optString(BUSINESSID);
		transType = json.optString(TRANSTYPE);
		payerActNum = json.optString(PAYERACTNUM);
		payeeActNum = json.optString(PAYEEACTNUM);
		currencyCode = json.optString(CURRENCYCODE);
		trfAmt = json.optString(TRFAMT);
		trfDate = json.optString(TRFDATE);
		transStatus = json.optString(TRANSSTATUS);
		firstConsignDate = json.optString(FIRSTCONSIGNDATE);
		isFloatRate = json.optString(ISFLOATRATE);
		lastAuthDate = json.optString(LASTAUTHDATE);
		transModelDate = json.optString(TRANSMODELDATE);
	}

	/**
	 * Setters overwrite parsed values. A later parserJSONObject call replaces all thirteen fields
	 * again, writing empty strings for keys absent from that object.
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setTransType(String transType) {
		this.transType = transType;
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

	public void setTrfAmt(String trfAmt) {
		this.trfAmt = trfAmt;
	}

	public void setTrfDate(String trfDate) {
		this.trfDate = trfDate;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	public void setFirstConsignDate(String firstConsignDate) {
		this.firstConsignDate = firstConsignDate;
	}

	public void setIsFloatRate(String isFloatRate) {
		this.isFloatRate = isFloatRate;
	}

	public void setLastAuthDate(String lastAuthDate) {
		this.lastAuthDate = lastAuthDate;
	}

	public void setTransModelDate(String transModelDate) {
		this.transModelDate = transModelDate;
	}

	/**
	 * Getters return the raw strings. Amounts and dates are not parsed or formatted here, so
	 * callers that compute with them must convert them and handle empty values.
	 */
	public String getTransId() {
		return this.transId;
	}

	public String getBusinessId() {
		return this.businessId;
	}

	public String getTransType() {
		return this.transType;
	}

	public String getPayerActNum() {
		return this.payerActNum;
	}

	public String getPayeeActNum() {
		return this.payeeActNum;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public String getTrfAmt() {
		return this.trfAmt;
	}

	public String getTrfDate() {
		return this.trfDate;
	}

	public String getTransStatus() {
		return this.transStatus;
	}

	public String getFirstConsignDate() {
		return this.firstConsignDate;
	}

	public String getIsFloatRate() {
		return this.isFloatRate;
	}

	public String getLastAuthDate() {
		return this.lastAuthDate;
	}

	public String getTransModelDate() {
		return this.transModelDate;
	}

}
