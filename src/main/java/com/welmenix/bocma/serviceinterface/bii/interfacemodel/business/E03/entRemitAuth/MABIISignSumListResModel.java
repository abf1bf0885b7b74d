/*
 * Carries one row of a sign sum list as three strings: currency, amount and pageCount. It has no
 * setters, so parserJSONObject is its only writer.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISignSumListResModel implements ParserJSONObject {
    private static final String CURRENCY = "currency";
    private static final String AMOUNT = "amount";
    private static final String PAGECOUNT = "pageCount";

    private String currency;
    private String amount;
    private String pageCount;

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getPageCount() {
        return pageCount;
    }

    /**
     * Each call overwrites all three fields. A key absent from the object leaves the empty string
     * from optString, and a pageCount of 4 is kept as "4".
     */
    @Override
    public void parserJSONObject(JSONObject dataJSONObject) {
        this.currency = dataJSONObject.optString(CURRENCY);
        this.amount = dataJSONObject.optString(AMOUNT);
        this.pageCount = dataJSONObject.optString(PAGECOUNT);
    }
}
