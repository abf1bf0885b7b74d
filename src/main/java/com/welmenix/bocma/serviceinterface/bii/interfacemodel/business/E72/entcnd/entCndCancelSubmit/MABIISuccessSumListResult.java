/*
 * Holds one entry of successSumList from the cancel-submit reply, with currency, amount and
 * pageCount read as strings by parserJSONObject. Unlike the class of the same name in
 * entCndAuthPassSign, this one keeps currency as a plain string instead of a parsed currency
 * model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 返回对象参照父类
 */
public class MABIISuccessSumListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    private static final String CURRENCY = "currency";

    private static final String AMOUNT = "amount";

    private static final String PAGECOUNT = "pageCount";

    /**
     * 定义区
     */
    private String currency;
    private String amount;
    private String pageCount;
    /**
     * 实现方法区（get/set）
     */

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Each optString gives an empty string for a missing key. Setters can overwrite a value
        // until the next parse.
        currency = jsonObject.optString(CURRENCY);
        amount=jsonObject.optString(AMOUNT);
        pageCount=jsonObject.optString(PAGECOUNT);
    }


    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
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
