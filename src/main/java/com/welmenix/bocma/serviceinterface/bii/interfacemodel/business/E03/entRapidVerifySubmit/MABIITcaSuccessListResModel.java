/*
 * Holds one per-currency summary from the tcaSuccessList array. Unlike in the fail summary, the
 * pageCount field here is commented as the pending-verify count.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITcaSuccessListResModel implements ParserJSONObject {

    private static final String CURRENCY = "currency";
    private static final String AMOUNT = "amount";
    private static final String PAGECOUNT = "pageCount";

    private String currency;//币种
    private String amount;//金额
    private String pageCount;//待复核数

    @Override
    public void parserJSONObject(JSONObject object) {
        // Each field becomes "" when its key is missing, and numeric values arrive as text, so
        // pageCount 3 is stored as "3".
        currency = object.optString(CURRENCY);
        amount = object.optString(AMOUNT);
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
