/*
 * Holds one authorization record from the EntFinAuthAllFinProductList reply;
 * MABIIEntFinAuthAllFinProductListResult builds one per authList element and calls
 * parserJSONObject, after which the getters expose the sixteen values. Every value, numeric ones
 * such as prices, shares and amounts included, is kept as a String, so callers do any number
 * parsing or formatting themselves.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAuthListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;
    
    // 交易流水号
    private static final String TRANSACTIONID = "transactionId";
    // 理财计划缴费账户号码
    private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";
    // 理财计划缴费账户名称
    private static final String PAYERACCOUNTNAME = "payerAccountName";
    // 币种
    private static final String CURRENCYCODE = "currencyCode";
    // 产品代码
    private static final String PRODUCTCODE = "productCode";
    // 产品名称
    private static final String PRODUCTNAME = "productName";
    // 购买期最后一天单位净值
    private static final String BUYPRICE = "buyPrice";
    // 汇钞标志
    private static final String CASHREMIT = "cashRemit";
    // 持有份额
    private static final String HOLDINGSHARES = "holdingShares";
    // 赎回份额
    private static final String REDEEMSHARES = "redeemShares";
    // 交易币剩余总金额
    private static final String AMOUNT = "amount";
    // 新分级类型
    private static final String NEWBONUSTYPE = "newBonusType";

    // 交易类型
    private static final String TRANTYPE = "tranType";
    // 秒
    private static final String TIMESTAMP = "timeStamp";
    // 纳秒
    private static final String NANOS = "nanos";
    // 是否支持国密签名标识
    private static final String NEEDSIGN = "needSign";
    
    
    /**
     * All sixteen fields stay null until parserJSONObject runs; afterwards each holds the text of
     * its matching key.
     */
    private String transactionId;
    private String payerAccountNumber;
    private String payerAccountName;
    private String currencyCode;
    private String productCode;
    private String productName;
    /**
     * Price, share and amount values are not converted, so the digits and decimals the reply sends
     * reach the caller unchanged.
     */
    private String buyPrice;
    private String cashRemit;
    private String holdingShares;
    private String redeemShares;
    private String amount;
    private String newBonusType;
    private String tranType;
    /**
     * The time is split across two fields, whole seconds and the nanosecond part, following the
     * reply's keys; a caller wanting one instant must combine them.
     */
    private String timeStamp;
    private String nanos;
    /**
     * Kept as text; no code here interprets the flag's values.
     */
    private String needSign;
    
    
    /**
     * Reads every key with optString, so a missing key gives an empty string and never null; a
     * numeric JSON value comes back in its text form.
     */
    @Override
    public void parserJSONObject( JSONObject jsonObject )
    {
        transactionId = jsonObject.optString(TRANSACTIONID);
        payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
        payerAccountName = jsonObject.optString(PAYERACCOUNTNAME);
        currencyCode = jsonObject.optString(CURRENCYCODE);
        productCode = jsonObject.optString(PRODUCTCODE);
        productName = jsonObject.optString(PRODUCTNAME);
        buyPrice = jsonObject.optString(BUYPRICE);
        cashRemit = jsonObject.optString(CASHREMIT);
        // The assignment order differs from the field order, but each line is independent, so
        // reordering them changes nothing.
        amount = jsonObject.optString(AMOUNT);
        holdingShares = jsonObject.optString(HOLDINGSHARES);
        redeemShares = jsonObject.optString(REDEEMSHARES);
        newBonusType = jsonObject.optString(NEWBONUSTYPE);
        tranType = jsonObject.optString(TRANTYPE);
        timeStamp = jsonObject.optString(TIMESTAMP);
        nanos = jsonObject.optString(NANOS);
        needSign = jsonObject.optString(NEEDSIGN);
        
    }

    /**
     * The getters return the stored values as they are, with no defaulting; before parsing they
     * return null.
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

    public String getBuyPrice() {
    
    	return buyPrice;
    }

    public String getCashRemit() {
    
    	return cashRemit;
    }

    public String getAmount() {
    
    	return amount;
    }

    public String getHoldingShares() {
    
    	return holdingShares;
    }

    public String getRedeemShares() {
    
    	return redeemShares;
    }

    public String getNewBonusType() {
    
    	return newBonusType;
    }

    public String getTranType() {
    
    	return tranType;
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
