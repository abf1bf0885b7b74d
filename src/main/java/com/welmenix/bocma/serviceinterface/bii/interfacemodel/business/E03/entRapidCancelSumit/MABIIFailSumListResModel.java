/*
 * Holds one row of the "failSumList" summary: a currency with its total amount and item count.
 * parserJSONObject copies the three keys as strings, and empty strings stand in for missing keys.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailSumListResModel implements ParserJSONObject {

    /* 币种 */
    private static final String CURRENCY = "currency";

    /* 金额合计 */
    private static final String AMOUNT = "amount";

    /* 笔数合计 */
    private static final String PAGECOUNT = "pageCount";

    private String currency;

    private String amount;

    /**
     * The count is kept as text. A numeric 3 from the response is stored as "3".
     */
    private String pageCount;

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
