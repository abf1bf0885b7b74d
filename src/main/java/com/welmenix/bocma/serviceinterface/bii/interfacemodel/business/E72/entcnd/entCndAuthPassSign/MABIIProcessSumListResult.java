/*
 * Reads one in-process sum entry from a JSON object into a currency model plus amount and
 * page-count strings. The pass-sign result model builds one of these for each element of
 * processSumList and runs parserJSONObject before exposing it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIProcessSumListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    private static final String CURRENCY = "currency";
    private static final String AMOUNT = "amount";
    private static final String PAGECOUNT = "pageCount";

    private MABCurrencyResModel currency;
    private String amount;
    private String pageCount;

    /**
     * Each call replaces all three fields, and a missing amount or pageCount key becomes an empty
     * string. The object passed in must not be null, since its optString and optJSONObject are
     * called directly.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {


        MABCurrencyResModel listModel = new MABCurrencyResModel();
        listModel.parserJSONObject(jsonObject.optJSONObject(CURRENCY));

        setCurrency(listModel);
        setAmount(jsonObject.optString(AMOUNT));
        setPageCount(jsonObject.optString(PAGECOUNT));
    }

    public void setCurrency(MABCurrencyResModel currency) {
        this.currency = currency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public MABCurrencyResModel getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getPageCount() {
        return pageCount;
    }

}
