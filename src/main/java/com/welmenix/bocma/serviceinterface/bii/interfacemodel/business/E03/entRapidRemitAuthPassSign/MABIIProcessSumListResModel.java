/*
 * Holds one entry from processSumList: a nested currency model plus amount and pageCount strings,
 * all set by parserJSONObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 交易授权处理中列表
 *
 */
public class MABIIProcessSumListResModel implements ParserJSONObject {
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
        // The local currency model is stored in the field only once its own parserJSONObject call
        // has returned, so a failure there keeps the previous field value.
        MABCurrencyResModel currency = new MABCurrencyResModel();
        currency.parserJSONObject(json.optJSONObject(CURRENCY));
        this.currency = currency;

        // A missing key yields "" and a number such as 1500 yields "1500", so neither string field
        // is null after a parse.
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
