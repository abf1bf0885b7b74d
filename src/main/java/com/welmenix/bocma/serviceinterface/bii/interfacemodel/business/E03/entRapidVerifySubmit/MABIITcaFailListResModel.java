/*
 * Holds one per-currency summary from the tcaFailList array of the verify-submit response;
 * parserJSONObject is the only code that fills it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITcaFailListResModel implements ParserJSONObject {

    private static final String CURRENCY = "currency";
    private static final String AMOUNT = "amount";
    private static final String PAGECOUNT = "pageCount";

    private String currency;//币种
    private String amount;//金额
    private String pageCount;//文件页数

    @Override
    public void parserJSONObject(JSONObject object) {
        // optString turns a missing key into "" and a number into its text, so amount 200 becomes
        // "200". The object passed in must be non-null.
        amount = object.optString(AMOUNT);
        currency = object.optString(CURRENCY);
        pageCount = object.optString(PAGECOUNT);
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
