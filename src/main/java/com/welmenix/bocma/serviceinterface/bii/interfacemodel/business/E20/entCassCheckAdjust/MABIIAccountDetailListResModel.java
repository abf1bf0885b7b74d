/*
 * Holds one row of the accountDetailList array in the check-adjust response.
 * MABIIEntCassCheckAdjustResult creates one instance per element, calls parserJSONObject once and
 * then reads the six values through the getters. It carries accountNo where the balance-query row
 * carries mastAccountNo, and it has no actSpecialFlag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAccountDetailListResModel implements ParserJSONObject {
	private static final String ACCOUNTNO = "accountNo";
	private static final String VOUCHERNO = "voucherNo";
	private static final String MODIFYDATE = "modifyDate";
	private static final String UNCONFORMDETAIL = "unConformDetail";
	private static final String AMOUNT = "amount";
	private static final String SUMMARY = "summary";
	
	private String accountNo;
	private String voucherNo;
	private String modifyDate;
	private String unConformDetail;
	private String amount;
	private String summary;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// Each value comes from optString, so a key missing from the row becomes an empty string
		// rather than null, and a numeric amount is kept as its text.
		accountNo = jsonObject.optString(ACCOUNTNO);
		voucherNo = jsonObject.optString(VOUCHERNO);
		modifyDate = jsonObject.optString(MODIFYDATE);
		unConformDetail = jsonObject.optString(UNCONFORMDETAIL);
		amount = jsonObject.optString(AMOUNT);
		summary = jsonObject.optString(SUMMARY);
	}

	public String getAccountNo() {
		return accountNo;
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
