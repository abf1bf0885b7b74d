/*
 * Parses one currency summary row, nesting the currency in a MABCurrencyResModel while the total
 * amount and count stay plain strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAbnormalForSignSumListResModel implements ParserJSONObject {

    private static final String CURRENCY = "currency"; // 币种

    private static final String AMOUNT = "amount"; // 总金额

    private static final String PAGECOUNT = "pageCount"; // 总笔数

    private MABCurrencyResModel currency;

    private String amount;

    private String pageCount;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // 币种
        MABCurrencyResModel currencyModel = new MABCurrencyResModel();
        // A new MABCurrencyResModel is assigned even when the currency key is absent and
        // optJSONObject returns null. So getCurrency returns a model object after any parse.
        JSONObject CurrencyJSONObject = jsonObject.optJSONObject(CURRENCY);
        currencyModel.parserJSONObject(CurrencyJSONObject);
        currency = currencyModel;

        // amount and pageCount become empty strings when their keys are absent.
        amount = jsonObject.optString(AMOUNT);
        pageCount = jsonObject.optString(PAGECOUNT);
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
