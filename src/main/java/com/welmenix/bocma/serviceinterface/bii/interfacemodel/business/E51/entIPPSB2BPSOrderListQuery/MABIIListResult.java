/*
 * Holds one order row from the list response, filled from a single JSON object by parserJSONObject
 * and read back through getters. All eleven values are kept as strings, exactly as optString
 * returns them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * MABIIEntIPPSB2BPSOrderListQueryResult creates each instance empty and fills it once per array
 * element, so every field is null until parserJSONObject runs.
 */
public class MABIIListResult implements ParserJSONObject {
    private static final String TRANSACTIONSEQNO = "transactionSeqNo";
    private static final String ORDERNO = "orderNo";
    private static final String CURRENCY = "currency";
    private static final String ORDERAMOUNTBII = "orderAmountBii";
    private static final String MERCHANTNAME = "merchantName";
    private static final String RECEIPTACCOUNT = "receiptAccount";
    private static final String PAYEEACCOUNTNAME = "payeeAccountName";
    private static final String ORDERTIME = "orderTime";
    private static final String PAYMENTTIME = "paymentTime";
    private static final String ORDERSTATUS = "orderStatus";
    private static final String PAYACCOUNTNO = "payAccountNo";
    private static final long serialVersionUID = 1L;
    private String transactionSeqNo;
    private String orderNo;
    private String currency;
    private String orderAmountBii;
    private String merchantName;
    private String receiptAccount;
    private String payeeAccountName;
    private String orderTime;
    private String paymentTime;
    private String orderStatus;
    private String payAccountNo;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // jsonObject is dereferenced directly, so the caller must pass a non-null object. A key
        // absent from it yields an empty string, never null.
        transactionSeqNo = jsonObject.optString(TRANSACTIONSEQNO);
        orderNo = jsonObject.optString(ORDERNO);
        currency = jsonObject.optString(CURRENCY);
        // orderAmountBii stays text, so an amount of 250 in the JSON is stored as "250" and must
        // be parsed before any arithmetic.
        orderAmountBii = jsonObject.optString(ORDERAMOUNTBII);
        merchantName = jsonObject.optString(MERCHANTNAME);
        receiptAccount = jsonObject.optString(RECEIPTACCOUNT);
        payeeAccountName = jsonObject.optString(PAYEEACCOUNTNAME);
        orderTime = jsonObject.optString(ORDERTIME);
        // paymentTime is separate from orderTime and comes from its own key; an entry without that
        // key gets an empty string, which callers can test for.
        paymentTime = jsonObject.optString(PAYMENTTIME);
        orderStatus = jsonObject.optString(ORDERSTATUS);
        payAccountNo = jsonObject.optString(PAYACCOUNTNO);
    }

    /**
     * Getters return the stored strings as they are, with no formatting.
     */
    public String getTransactionSeqNo() {
        return transactionSeqNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderAmountBii() {
        return orderAmountBii;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getReceiptAccount() {
        return receiptAccount;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayAccountNo() {
        return payAccountNo;
    }
}
