/*
 * Holds one success-sum entry from the reply: currency, amount and pageCount, read as strings by
 * parserJSONObject and exposed through getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * @Description: E03	企业汇款查询复核成功汇总信息实体类
 */

public class MABIISuccessSumListResModel implements ParserJSONObject {

	private static final String CURRENCY = "currency";

	private static final String AMOUNT = "amount";

	private static final String PAGECOUNT = "pageCount";

	private String currency;

	private String amount;

	private String pageCount;

	@Override
	public void parserJSONObject(JSONObject jsonOBJ) {
		// optString returns an empty string for a missing key and text for numbers, so a pageCount
		// of 3 is stored as "3".
		this.currency = jsonOBJ.optString(CURRENCY);
		this.amount = jsonOBJ.optString(AMOUNT);
		this.pageCount = jsonOBJ.optString(PAGECOUNT);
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
