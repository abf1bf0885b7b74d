/*
 * Holds one success summary entry, the currency, count and amount, read from a JSON object of a
 * response. parserJSONObject fills all three fields at once and the getters hand them back, while
 * the setters let callers fill it without JSON.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISuccessSumListResult implements ParserJSONObject {
    private static final long serialVersionUID = 1L;
    private static final String CURRENCYCODE = "currencyCode"; // 币种
    private static final String SUCCESSCOUNT = "successCount"; // 数量
    private static final String SUCCESSAMOUNT = "successAmount"; // 金额
    private String currencyCode;
    private String successCount;
    private String successAmount;

    /**
     * A key missing from the object becomes an empty string, because optString returns "" rather
     * than null. jsoObject must not be null. Count and amount stay strings as sent, and nothing
     * here parses them as numbers.
     */
    @Override
    public void parserJSONObject(JSONObject jsoObject) {
        currencyCode = jsoObject.optString(CURRENCYCODE);
        successCount = jsoObject.optString(SUCCESSCOUNT);
        successAmount = jsoObject.optString(SUCCESSAMOUNT);
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setSuccessCount(String successCount) {
        this.successCount = successCount;
    }

    public void setSuccessAmount(String successAmount) {
        this.successAmount = successAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public String getSuccessAmount() {
        return successAmount;
    }
}
