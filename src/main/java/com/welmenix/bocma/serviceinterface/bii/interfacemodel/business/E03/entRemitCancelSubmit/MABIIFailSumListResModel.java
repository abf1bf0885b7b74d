/*
 * Holds one entry of the failSumList array: parserJSONObject copies currency, amount and pageCount
 * as strings, with "" for any missing key, and the getters return them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailSumListResModel implements ParserJSONObject {

	private static final String CURRENCY = "currency";
	private static final String AMOUNT = "amount";
	private static final String PAGECOUNT = "pageCount";

	private String currency;
	private String amount;
	private String pageCount;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.
	 * ParserJSONObject#parserJSONObject(org.json.JSONObject)
	 */
	@Override
	public void parserJSONObject(JSONObject jBody) {
		// Fields are read in a different order than they are declared; each read is independent,
		// so the order does not matter. A numeric amount such as 250 is stored as "250".
		amount = jBody.optString(AMOUNT);
		currency = jBody.optString(CURRENCY);
		pageCount = jBody.optString(PAGECOUNT);
	}

	public String getCurrency() {
		return currency;
	}

	public String getAmount() {
		return amount;
	}

	public String getPageCount() {
		return pageCount;
	}
}
