/*
 * Holds one entry of the wait-modify list as twelve string fields. parserJSONObject fills every
 * field from a JSON object in one pass, and MABIIEntCndWaitModifyListResult calls it once for each
 * array element it reads. Setters cover all fields except isFloatRate, which only parsing can set,
 * and the getters return each field as stored.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 修改通知存款待修改列表条目
 */  
public class MABIIWaitModifyListResult implements ParserJSONObject {

	private static final long serialVersionUID = 1L;
	
	/**
	 * JSON keys read by parserJSONObject; each constant matches the field of the same name below.
	 */
	private static final String TRANSID = "transId";
	private static final String BUSINESSID = "businessId";
	private static final String NOTICEACTNUM = "noticeActNum";
	private static final String ACCOUNTNUM = "accountNum";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String DEPAMOUNT = "depAmount";
	private static final String TRFDATE = "trfDate";
	private static final String TRANSTYPE = "transType";
	private static final String TRANSSTATUS = "transStatus";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	private static final String ISFLOATRATE = "isFloatRate";
    
	/**
	 * All values stay strings, including amounts, dates and timestamp parts, so no number or date
	 * parsing happens in this class.
	 */
	private String transId;
	private String businessId;
	private String noticeActNum;
	private String accountNum;
	private String currencyCode;
	private String depAmount;
	private String trfDate;
	private String transType;
	private String transStatus;
	/**
	 * timestampTime and timestampNanos are kept as two separate strings, exactly as their two keys
	 * arrive.
	 */
	private String timestampTime;
	private String timestampNanos;
	/**
	 * isFloatRate has no setter, so it stays null until parserJSONObject runs.
	 */
	private String isFloatRate;
	

	/**
	 * Every field is overwritten on each call, and a key absent from jo yields an empty string
	 * from optString rather than null, so an entry never keeps an older value; jo must be non-null
	 * since optString is called on it directly.
	 */
	@Override
	public void parserJSONObject(JSONObject jo) {
		transId = jo.optString(TRANSID);
		businessId = jo.optString(BUSINESSID);
		noticeActNum = jo.optString(NOTICEACTNUM);
		accountNum = jo.optString(ACCOUNTNUM);
		currencyCode = jo.optString(CURRENCYCODE);
		depAmount = jo.optString(DEPAMOUNT);
		trfDate = jo.optString(TRFDATE);
		transType = jo.optString(TRANSTYPE);
		transStatus = jo.optString(TRANSSTATUS);
		timestampTime = jo.optString(TIMESTAMPTIME);
		timestampNanos = jo.optString(TIMESTAMPNANOS);
		isFloatRate = jo.optString(ISFLOATRATE);
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setNoticeActNum(String noticeActNum) {
		this.noticeActNum = noticeActNum;
	}
	
	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}
	
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
		
	public void setDepAmount(String depAmount) {
		this.depAmount = depAmount;
	}
		
	public void setTrfDate(String trfDate) {
		this.trfDate = trfDate;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}
		
	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}
		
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

	public String getNoticeActNum() {
		return noticeActNum;
	}
	
	public String getAccountNum() {
		return accountNum;
	}
		
	public String getCurrencyCode() {
		return currencyCode;
	}
	
	public String getDepAmount() {
		return depAmount;
	}
	
	public String getTrfDate() {
		return trfDate;
	}
	
	public String getTransType() {
		return transType;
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

	public String getIsFloatRate() {
		return isFloatRate;
	}

}
