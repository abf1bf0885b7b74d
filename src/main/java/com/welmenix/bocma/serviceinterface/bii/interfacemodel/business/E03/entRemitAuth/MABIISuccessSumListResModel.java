/*
 * Stores a single sum row of currency, amount and page count as strings, filled from a JSON object
 * and read back through three getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISuccessSumListResModel implements ParserJSONObject {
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
     * No arithmetic or validation happens: values are copied as optString returns them, so a
     * missing amount reads as empty text, not zero. The argument must not be null, since the first
     * optString call dereferences it.
     */
    @Override
    public void parserJSONObject(JSONObject dataJSONObject) {
        this.currency = dataJSONObject.optString(CURRENCY);
        this.amount = dataJSONObject.optString(AMOUNT);
        this.pageCount = dataJSONObject.optString(PAGECOUNT);
    }
}
