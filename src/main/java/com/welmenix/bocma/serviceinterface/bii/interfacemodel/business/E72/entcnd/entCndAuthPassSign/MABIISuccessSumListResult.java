/*
 * Parses one summary row of a JSON reply into three values. amount and pageCount are copied as
 * strings with optString, so a missing key gives an empty string. The nested currency object is
 * handed to a new MABCurrencyResModel, which parses itself. Values are set only by
 * parserJSONObject and read back through the getters, and jsonObject must be non-null because it
 * is read directly.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 返回对象参照父类
 */
public class MABIISuccessSumListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    private static final String AMOUNT = "amount";

    private static final String PAGECOUNT = "pageCount";

    private static final String CURRENCY = "currency";

    /**
     * 定义区
     */
    private String amount;
    private String pageCount;
    private MABCurrencyResModel currency;
    /**
     * 实现方法区（get/set）
     */

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        amount = jsonObject.optString(AMOUNT);
        pageCount = jsonObject.optString(PAGECOUNT);
        MABCurrencyResModel currencyModel = new MABCurrencyResModel();
        // optJSONObject hands over null when the currency key is absent or its value is not a JSON
        // object.
        currencyModel.parserJSONObject(jsonObject.optJSONObject(CURRENCY));
        currency = currencyModel;
    }


    public String getAmount() {
        return amount;
    }


    public String getPageCount() {
        return pageCount;
    }


    public MABCurrencyResModel getCurrency() {
        return currency;
    }


}
