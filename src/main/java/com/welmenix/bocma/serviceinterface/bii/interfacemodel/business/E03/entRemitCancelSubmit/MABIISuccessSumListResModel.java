/*
 * Holds one entry of the successSumList array: parserJSONObject copies currency, amount and
 * pageCount into strings, and the getters return them. It mirrors MABIIFailSumListResModel field
 * for field.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISuccessSumListResModel implements ParserJSONObject {

    private static final String CURRENCY = "currency";
    private static final String AMOUNT = "amount";
    private static final String PAGECOUNT = "pageCount";

    private String currency;
    private String amount;
    private String pageCount;

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject#parserJSONObject(org.json.
	 * JSONObject)
	 */
    @Override
    public void parserJSONObject(JSONObject jBody) {
        // optString never yields null, so after parsing each getter returns a string, "" where the
        // key was absent. jBody must not be null.
        currency = jBody.optString(CURRENCY);
        amount = jBody.optString(AMOUNT);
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
