/*
 * Holds one row of the account detail list returned by the balance adjustment query.
 * MABIIEntCassBalanceAdjustQueryResult creates one instance per array element and calls
 * parserJSONObject once on it. After that, the seven text values are read back through the
 * getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBalanceAdjustQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAccountDetailListResult implements ParserJSONObject {
	private static final long serialVersionUID = 1L;
	private static final String MASTACCOUNTNO = "mastAccountNo";
	private static final String VOUCHERNO = "voucherNo";
	private static final String MODIFYDATE = "modifyDate";
	private static final String UNCONFORMDETAIL = "unConformDetail";
	private static final String AMOUNT = "amount";
	private static final String SUMMARY = "summary";
	private static final String ACTSPECIALFLAG = "actSpecialFlag";

	private String mastAccountNo;
	private String voucherNo;
	private String modifyDate;
	private String unConformDetail;
	private String amount;
	private String summary;
	private String actSpecialFlag;

	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// optString gives an empty string for a missing key and the text form for a non-string
		// value, so after parsing no field is null and a number such as 100.5 is read as "100.5".
		mastAccountNo = jsonObject.optString(MASTACCOUNTNO);
		voucherNo = jsonObject.optString(VOUCHERNO);
		modifyDate = jsonObject.optString(MODIFYDATE);
		unConformDetail = jsonObject.optString(UNCONFORMDETAIL);
		amount = jsonObject.optString(AMOUNT);
		summary = jsonObject.optString(SUMMARY);
		actSpecialFlag = jsonObject.optString(ACTSPECIALFLAG);
	}

	public String getMastAccountNo() {
		return mastAccountNo;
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

	public String getActSpecialFlag() {
		return actSpecialFlag;
	}
	
}
