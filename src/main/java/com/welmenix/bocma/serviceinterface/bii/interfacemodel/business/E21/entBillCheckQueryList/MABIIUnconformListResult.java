/*
 * Holds one nested entry of a bill's unconformList: parserJSONObject copies the voucher number,
 * modify date, unconform detail, amount and summary from a JSON object as strings, and the getters
 * return them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIUnconformListResult implements ParserJSONObject{

	private static final long serialVersionUID = 1L;
	
	private static final String VOUCHERNO = "voucherNo";
	private static final String MODIFYDATE = "modifyDate";
	private static final String UNCONFORMDETAIL = "unConformDetail";//提出方式：1:纸面提出；2：影像提出
	private static final String AMOUNT = "amount";
	private static final String SUMMARY = "summary";
	
	private String voucherNo;
	private String modifyDate;
	private String unConformDetail;//提出方式：1:纸面提出；2：影像提出
	private String amount;
	private String summary;
	
	@Override
	public void parserJSONObject(JSONObject json) {
		voucherNo = json.optString(VOUCHERNO);
		modifyDate = json.optString(MODIFYDATE);
		unConformDetail = json.optString(UNCONFORMDETAIL);
		amount = json.optString(AMOUNT);
		summary = json.optString(SUMMARY);
	}
	
	public String getVoucherNo() {
		return voucherNo;
	}
	
	public String getModifyDate() {
		return modifyDate;
	}
	
	public String getUnConformDetail() {
		return unConformDetail;
	}
	
	public String getAmount() {
		return amount;
	}
	
	public String getSummary() {
		return summary;
	}
	
}
