/*
 * Holds one entry of the pending-authorisation list of structured deposit transactions, filled
 * from a single JSON object. MABIIEntFinAuthStructProductListResult creates one instance per
 * element of its authList array and calls parserJSONObject on it. After that call the getters only
 * return what it stored. Every field is a String copied with optString, so amounts, rates and
 * dates reach callers as text that they must parse themselves. Until parserJSONObject runs, every
 * getter returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructProductList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 结构性存款待授权列表查询 列表项对应的 Result
 * 类名称：MABIIAuthListResult
 */
public class MABIIAuthListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;
    /**
     * 待授权交易流水号
     */
    private static final String TRANSACTIONID = "transactionId";
    /**
     * 支付账户账号
     */
    private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";
    /**
     * 支付账户名称
     */
    private static final String PAYERACCOUNTNAME = "payerAccountName";
    /**
     * 币种
     */
    private static final String CURRENCYCODE = "currencyCode";
    /**
     * 产品代码
     */
    private static final String PRODUCTCODE = "productCode";
    /**
     * 产品名称
     */
    private static final String PRODUCTNAME = "productName";
    /**
     * 产品期限
     */
    private static final String PRODUCTSERIES = "productSeries";
    /**
     * 产品币种
     */
    private static final String PRODUCTCURRENCYCODE = "productCurrencyCode";
    /**
     * 交易金额
     */
    private static final String BUYAMOUNT = "buyAmount";
    /**
     * 年利率
     */
    private static final String YIELDRATE = "yieldRate";
    /**
     * 预期收益
     */
    private static final String YIELD = "yield";
    /**
     * 起息日
     */
    private static final String INTERESTBEGINDATE = "interestBeginDate";
    /**
     * 到期日
     */
    private static final String ENDDATE = "endDate";
    /**
     * 时间戳
     */
    private static final String TIMESTAMP = "timeStamp";
    /**
     * 纳秒
     */
    private static final String NANOS = "nanos";
    /**
     * 是否签约
     */
    private static final String NEEDSIGN = "needSign";
    /**
     * Each field keeps the raw text of the JSON key with the matching name. None is validated or
     * converted, so an empty string means the key was absent from the entry.
     */
    private String transactionId;
    private String payerAccountNumber;
    private String payerAccountName;
    private String currencyCode;
    private String productCode;
    private String productName;
    private String productSeries;
    private String productCurrencyCode;
    private String buyAmount;
    private String yieldRate;
    private String yield;
    private String interestBeginDate;
    private String endDate;
    /**
     * timeStamp and nanos are kept as two separate strings and are never combined here.
     * MABIIEntFinAuthSubmitParams sends keys with the same names, so both can be passed on exactly
     * as received.
     */
    private String timeStamp;
    private String nanos;
    private String needSign;

    /**
     * Copies each of the sixteen keys into its field with optString, which never throws. A missing
     * key yields an empty string, and a non-string value is turned into its text; for example,
     * buyAmount 1000.5 becomes "1000.5". Calling the method again overwrites every field. The
     * caller must pass a non-null object, because the first optString call dereferences it.
     */
    @Override
    public void parserJSONObject(JSONObject mJSONObject) {
        transactionId = mJSONObject.optString(TRANSACTIONID);
        payerAccountNumber = mJSONObject.optString(PAYERACCOUNTNUMBER);
        payerAccountName = mJSONObject.optString(PAYERACCOUNTNAME);
        currencyCode = mJSONObject.optString(CURRENCYCODE);
        productCode = mJSONObject.optString(PRODUCTCODE);
        productName = mJSONObject.optString(PRODUCTNAME);
        productSeries = mJSONObject.optString(PRODUCTSERIES);
        productCurrencyCode = mJSONObject.optString(PRODUCTCURRENCYCODE);
        buyAmount = mJSONObject.optString(BUYAMOUNT);
        yieldRate = mJSONObject.optString(YIELDRATE);
        yield = mJSONObject.optString(YIELD);
        interestBeginDate = mJSONObject.optString(INTERESTBEGINDATE);
        endDate = mJSONObject.optString(ENDDATE);
        timeStamp = mJSONObject.optString(TIMESTAMP);
        nanos = mJSONObject.optString(NANOS);
        needSign = mJSONObject.optString(NEEDSIGN);
    }

    /**
     * Each getter returns its field directly, with no copy and no default applied.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public String getPayerAccountName() {
        return payerAccountName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSeries() {
        return productSeries;
    }

    public String getProductCurrencyCode() {
        return productCurrencyCode;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public String getYieldRate() {
        return yieldRate;
    }

    public String getYield() {
        return yield;
    }

    public String getInterestBeginDate() {
        return interestBeginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getNanos() {
        return nanos;
    }

    public String getNeedSign() {
        return needSign;
    }
}
