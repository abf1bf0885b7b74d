/*
 * Holds one entry of the failSumList array: currency, amount and page count, all kept as the raw
 * strings from the JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailSumListResModel implements ParserJSONObject {

	private static final String CURRENCY = "currency";
	private static final String AMOUNT = "amount";
	private static final String PAGECOUNT = "pageCount";
	private String currency;
	private String amount;
	private String pageCount;

	/**
	 * Fields are null before this runs; afterwards a key absent from the object gives an empty
	 * string, because optString falls back to "".
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		currency = jsonObject.optString(CURRENCY);
		amount = jsonObject.optString(AMOUNT);
		pageCount = jsonObject.optString(PAGECOUNT);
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
