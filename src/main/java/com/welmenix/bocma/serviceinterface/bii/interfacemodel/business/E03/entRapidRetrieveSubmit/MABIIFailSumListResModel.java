/*
 * Holds one row of failSumList from the retrieve reply: a currency, a total amount and a count.
 * Each is read with optString, so a missing key becomes an empty string and a number becomes text.
 * The getters return the stored strings, or null before parserJSONObject runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailSumListResModel implements ParserJSONObject {

    private String currency;// 币种名称
    private static final String CURRENCY = "currency";

    private String amount;// 交易总金额
    private static final String AMOUNT = "amount";

    private String pageCount;// 总笔数
    private static final String PAGECOUNT = "pageCount";

    @Override
    public void parserJSONObject(JSONObject jObject) {

        amount = jObject.optString(AMOUNT);
        currency = jObject.optString(CURRENCY);
        pageCount = jObject.optString(PAGECOUNT);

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
