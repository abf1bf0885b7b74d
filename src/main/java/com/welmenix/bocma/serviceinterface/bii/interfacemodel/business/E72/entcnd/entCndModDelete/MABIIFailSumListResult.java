/*
 * Holds one entry of the failSumList array of the EntCndModDelete reply. parserJSONObject copies
 * currencyCode, failCount and failAmount as strings, and the getters and setters expose them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailSumListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;
    private static final String CURRENCYCODE = "currencyCode";
    private static final String FAILCOUNT = "failCount";
    private static final String FAILAMOUNT = "failAmount";

    /** 币种 */
    private String currencyCode;

    /** 下面失败的条数 */
    private String failCount;

    /** 下面失败的金额 */
    private String failAmount;

    @Override
    public void parserJSONObject(JSONObject json) {
        // Missing keys become empty strings. Each entry pairs a count and an amount with one
        // currencyCode, and both stay text that the caller has to parse before adding anything up.
        currencyCode = json.optString(CURRENCYCODE);
        failCount = json.optString(FAILCOUNT);
        failAmount = json.optString(FAILAMOUNT);
    }

    /**
     * Setters replace one field each with no checks, and a later parserJSONObject call overwrites
     * all three.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFailCount(String failCount) {
        this.failCount = failCount;
    }

    public void setFailAmount(String failAmount) {
        this.failAmount = failAmount;
    }

    /**
     * 币种
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * 下面失败的条数
     */
    public String getFailCount() {
        return failCount;
    }

    /**
     * 下面失败的金额
     */
    public String getFailAmount() {
        return failAmount;
    }
}
