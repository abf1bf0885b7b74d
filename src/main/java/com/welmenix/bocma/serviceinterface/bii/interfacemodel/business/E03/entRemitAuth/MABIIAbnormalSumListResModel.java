/*
 * Parses one currency summary row into three strings. Unlike MABIIAbnormalForSignSumListResModel,
 * it reads the currency as plain text rather than as a nested object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAbnormalSumListResModel implements ParserJSONObject {

    private static final String CURRENCY = "currency"; // 币种

    private static final String AMOUNT = "amount"; // 总金额

    private static final String PAGECOUNT = "pageCount"; // 总笔数

    private String currency;

    private String amount;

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
