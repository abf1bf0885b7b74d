/*
 * Holds one entry from successSumList: a nested currency model plus amount and pageCount strings,
 * all read in parserJSONObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 交易授权成功列表
 *
 */
public class MABIISuccessSumListResModel implements ParserJSONObject {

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
        // The local currency model shadows the field and replaces it only after its parse
        // completes, so an earlier value survives if that parse throws.
        MABCurrencyResModel currency = new MABCurrencyResModel();
        currency.parserJSONObject(json.optJSONObject(CURRENCY));
        this.currency = currency;

        // optString converts a numeric value to its text and returns "" for an absent key, so both
        // strings are non-null once parsing ends.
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
