/*
 * Holds one row of the "successSumList" summary: a currency with its total amount and item count.
 * parserJSONObject fills the three fields as strings, and the getters return them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISuccessSumListResModel implements ParserJSONObject {
    /* 币种 */
    private static final String CURRENCY = "currency";

    /* 金额合计 */
    private static final String AMOUNT = "amount";

    /* 笔数合计 */
    private static final String PAGECOUNT = "pageCount";

    private String currency;

    private String amount;

    private String pageCount;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString gives "" for any missing key, so the getters return null only if
        // parserJSONObject was never called.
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
