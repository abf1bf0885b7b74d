/*
 * Holds one payer account entry from the list response's "payerList" array. The list result
 * creates one instance per element, and parserJSONObject copies three string values by key for the
 * getters. Its keys match those of MABIIPayAccountListResult in the detail query.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIPayerListResult implements ParserJSONObject {

	private static final String PAYMENTACCOUNTID = "paymentAccountID";
	private static final String PAYMENTNUMBER = "paymentNumber";
	private static final String PAYMENTNAME = "paymentName";

	private static final long serialVersionUID = 1L;

	private String paymentAccountID;
	private String paymentNumber;
	private String paymentName;

	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// A missing key yields an empty string through optString, so the getters return null only
		// before parsing.
		paymentAccountID = jsonObject.optString(PAYMENTACCOUNTID);
		paymentNumber = jsonObject.optString(PAYMENTNUMBER);
		paymentName = jsonObject.optString(PAYMENTNAME);
	}

	public String getPaymentAccountID() {
		return paymentAccountID;
	}

	public String getPaymentNumber() {
		return paymentNumber;
	}

	public String getPaymentName() {
		return paymentName;
	}

}
