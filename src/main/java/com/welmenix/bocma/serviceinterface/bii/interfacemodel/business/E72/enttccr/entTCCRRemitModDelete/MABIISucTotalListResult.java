/*
 * Models one entry of the sucTotalList or failedTotalList array in the EntTCCRRemitModDelete
 * response: a currency, a total amount and a page count. parserJSONObject hands the nested "code"
 * object to MABCurrencyResModel to parse and reads the other two keys as strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 企业通知存款修改删除返回参数（合计列表）
 */

public class MABIISucTotalListResult implements ParserJSONObject {
    private static final long serialVersionUID = 1L;

    //添加类属性------------------Start---------------------

    //币种（2层对象）--（使用这个MABCurrencyResModel）
    private static final String CODE = "code";
    //合计金额
    private static final String AMOUNT = "amount";
    //页面记录数
    private static final String PAGECOUNT = "pageCount";

    private MABCurrencyResModel code;//币种
    private String amount;//合计金额
    private String pageCount;//页面记录数

    //添加类属性------------------End---------------------

    /**
     * 解析
     */
    @Override
    public void parserJSONObject(JSONObject json) {

        // A new currency model is made on every call and replaces any earlier one. Whatever "code"
        // holds, including nothing, is passed to its parser.
        MABCurrencyResModel currencyModel = new MABCurrencyResModel();
        currencyModel.parserJSONObject(json.optJSONObject(CODE));
        code = currencyModel;

        // The amount and the page count are kept as text. A missing key gives "".
        amount = json.optString(AMOUNT);
        pageCount = json.optString(PAGECOUNT);
    }

    //添加类属性set------------------Start---------------------

    public void setCode(MABCurrencyResModel code) {
        this.code = code;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    //添加类属性set------------------End---------------------

    //添加类属性get------------------Start---------------------


    public MABCurrencyResModel getCode() {
        return code;
    }

    public String getAmount() {
        return amount;
    }

    public String getPageCount() {
        return pageCount;
    }

    //添加类属性get------------------End---------------------
}
