/*
 * Holds one charge entry parsed from a JSON object: sign count, charge type and its message,
 * cycle, amount currency, amount and fee account. parserJSONObject fills the object and the
 * getters read it; there is no other state.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListResModel implements ParserJSONObject {
	private static final long serialVersionUID = 1L;
	private static final String SIGNCNT = "signCnt";
	private static final String CHARGETYPE = "chargeType";
	private static final String CHARGETYPEMSG = "chargeTypeMsg";
	private static final String CHARGECYCLE = "chargeCycle";
	private static final String CHARGEAMOUNTCURR = "chargeAmountCurr";
	private static final String CHARGEAMOUNT = "chargeAmount";
	private static final String FEEACCNO = "feeAccNo";
	private String signCnt;
	private String chargeType;
	private String chargeTypeMsg;
	private String chargeCycle;
	private String chargeAmountCurr;
	private String chargeAmount;
	private String feeAccNo;
	

	/**
	 * Each field is read with optString, so a missing key gives an empty string and a number in
	 * the JSON comes back in string form, for example 12.5 as "12.5". The argument must be
	 * non-null, since it is dereferenced directly, and every call overwrites all seven fields.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		signCnt = json.optString(SIGNCNT);
		chargeType = json.optString(CHARGETYPE);
		chargeTypeMsg = json.optString(CHARGETYPEMSG);
		chargeCycle = json.optString(CHARGECYCLE);
		chargeAmountCurr = json.optString(CHARGEAMOUNTCURR);
		chargeAmount = json.optString(CHARGEAMOUNT);
		feeAccNo = json.optString(FEEACCNO);
	}
	public String getSignCnt() {
		return signCnt;
	}
	public String getChargeType() {
		return chargeType;
	}
	public String getChargeTypeMsg() {
		return chargeTypeMsg;
	}
	public String getChargeCycle() {
		return chargeCycle;
	}
	public String getChargeAmountCurr() {
		return chargeAmountCurr;
	}
	public String getChargeAmount() {
		return chargeAmount;
	}
	public String getFeeAccNo() {
		return feeAccNo;
	}
	
	
}
