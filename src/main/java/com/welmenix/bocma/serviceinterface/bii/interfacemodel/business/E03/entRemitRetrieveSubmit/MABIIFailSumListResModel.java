/*
 * Holds one failure-sum entry from the reply: currency, amount and pageCount, filled by
 * parserJSONObject as strings and then read through getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * @Description: E03	企业汇款查询复核失败汇总信息实体类
 */

public class MABIIFailSumListResModel implements ParserJSONObject {

	private static final String CURRENCY = "currency";

	private static final String AMOUNT = "amount";

	private static final String PAGECOUNT = "pageCount";

	private String currency;

	private String amount;

	private String pageCount;

	@Override
	public void parserJSONObject(JSONObject jsonOBJ) {
		// optString gives an empty string for a missing key and turns numbers into text, so an
		// amount of 1200.5 is stored as "1200.5".
		this.amount = jsonOBJ.optString(AMOUNT);
		this.currency = jsonOBJ.optString(CURRENCY);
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
