/*
 * Models one entry of the failList array in the batch authorization response.
 * MABIIEntIPPSB2BPSAuthOrderSubmitResult builds one instance per element and calls
 * parserJSONObject once, and callers then read ten string fields through the getters. Unlike the
 * success and pass entries, it has no sequence number or timestamp fields and adds errorMessage
 * instead.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *Function:授权失败列表
 *
 */
public class MABIIFailListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    /**
     * Keys read from each failList element. Changing one changes which JSON value fills the
     * matching field.
     */
    private static final String ORDERNO = "orderNo";
    private static final String PAYACCOUNTNO = "payAccountNo";
    private static final String CURRENCY = "currency";
    private static final String ORDERAMOUNTBII = "orderAmountBii";
    private static final String MERCHANTNAME = "merchantName";
    private static final String RECEIPTACCOUNT = "receiptAccount";
    private static final String PAYEEACCOUNTNAME = "payeeAccountName";
    private static final String ORDERTIME = "orderTime";
    private static final String TRANSACTIONSTATUS = "transactionStatus";
    private static final String ERRORMESSAGE = "errorMessage";
    private String orderNo;
    private String payAccountNo;
    private String currency;
    private String orderAmountBii;
    private String merchantName;
    private String receiptAccount;
    private String payeeAccountName;
    private String orderTime;
    private String transactionStatus;
    private String errorMessage;

    /**
     * Each field is filled with optString, so a missing key yields an empty string, and before
     * this call every getter returns null. A null object is not accepted, since the first read
     * dereferences it.
     */
    @Override
    public void parserJSONObject(JSONObject object) {
        this.orderNo = object.optString(ORDERNO);
        this.payAccountNo = object.optString(PAYACCOUNTNO);
        this.currency = object.optString(CURRENCY);
        this.orderAmountBii = object.optString(ORDERAMOUNTBII);
        this.merchantName = object.optString(MERCHANTNAME);
        this.receiptAccount = object.optString(RECEIPTACCOUNT);
        this.payeeAccountName = object.optString(PAYEEACCOUNTNAME);
        this.orderTime = object.optString(ORDERTIME);
        this.transactionStatus = object.optString(TRANSACTIONSTATUS);
        this.errorMessage = object.optString(ERRORMESSAGE);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayAccountNo() {
        return payAccountNo;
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

    public String getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Returns the server's failure text as received; nothing here maps or translates it.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
