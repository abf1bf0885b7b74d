/*
 * Holds one payer account entry from the detail response's "list" array. The detail result creates
 * one instance per array element and calls parserJSONObject to copy three string values, which the
 * getters then return.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIPayAccountListResult implements ParserJSONObject {

	private static final String PAYMENTACCOUNTID = "paymentAccountID";
	private static final String PAYMENTNUMBER = "paymentNumber";
	private static final String PAYMENTNAME = "paymentName";

	private static final long serialVersionUID = 1L;

	private String paymentAccountID;
	private String paymentNumber;
	private String paymentName;

	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// Missing keys become empty strings through optString, so the getters return null only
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
