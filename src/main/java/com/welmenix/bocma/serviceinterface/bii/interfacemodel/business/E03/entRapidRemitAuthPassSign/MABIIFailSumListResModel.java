/*
 * Holds one entry from failSumList: a nested currency model plus amount and pageCount strings, all
 * filled by parserJSONObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 交易授权失败列表
 *
 */
public class MABIIFailSumListResModel implements ParserJSONObject {
    private static final String CURRENCY = "currency";

    private static final String AMOUNT = "amount";

    private static final String PAGECOUNT = "pageCount";

    /** 币种 */
    private MABCurrencyResModel currency;

    /** 总金额 */
    private String amount;

    /** 总币数 */
    private String pageCount;

    @Override
    public void parserJSONObject(JSONObject json) {
        // The currency model is built in a local and assigned to the field only after its own
        // parse returns, so the field never points at a half-filled model.
        MABCurrencyResModel currency = new MABCurrencyResModel();
        currency.parserJSONObject(json.optJSONObject(CURRENCY));
        this.currency = currency;

        // optString gives an empty string for a missing key and the text form of a number, so
        // amount and pageCount are non-null after parsing.
        amount = json.optString(AMOUNT);

        pageCount = json.optString(PAGECOUNT);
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
