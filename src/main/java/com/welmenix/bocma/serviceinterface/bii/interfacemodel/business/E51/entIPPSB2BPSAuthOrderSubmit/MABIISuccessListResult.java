/*
 * Models one entry of the successList array in the batch authorization response.
 * MABIIEntIPPSB2BPSAuthOrderSubmitResult creates one instance per element, calls parserJSONObject
 * once with it and appends it to its success list. Callers then read twelve string fields.
 * transactionSeqNo and the timestampTime/timestampNanos pair use the same key names as the request
 * entries built by MABIIEntIPPSB2BPSAuthOrderSubmitParams.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *Function:授权成功列表
 *
 */
public class MABIISuccessListResult implements ParserJSONObject {
    private static final long serialVersionUID = 1L;
    /**
     * Key names read by parserJSONObject, one for each field of the same name.
     */
    private static final String ORDERNO = "orderNo";
    private static final String TRANSACTIONSEQNO = "transactionSeqNo";
    private static final String PAYACCOUNTNO = "payAccountNo";
    private static final String CURRENCY = "currency";
    private static final String ORDERAMOUNTBII = "orderAmountBii";
    private static final String MERCHANTNAME = "merchantName";
    private static final String RECEIPTACCOUNT = "receiptAccount";
    private static final String PAYEEACCOUNTNAME = "payeeAccountName";
    private static final String ORDERTIME = "orderTime";
    private static final String TRANSACTIONSTATUS = "transactionStatus";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private String orderNo;
    private String transactionSeqNo;
    private String payAccountNo;
    private String currency;
    private String orderAmountBii;
    private String merchantName;
    private String receiptAccount;
    private String payeeAccountName;
    private String orderTime;
    private String transactionStatus;
    private String timestampTime;
    private String timestampNanos;

    /**
     * Reads all twelve keys with optString, so a missing key gives an empty string and, once
     * parsing is done, no getter returns null. The object passed in must not be null.
     */
    @Override
    public void parserJSONObject(JSONObject object) {
        this.orderNo = object.optString(ORDERNO);
        this.transactionSeqNo = object.optString(TRANSACTIONSEQNO);
        this.payAccountNo = object.optString(PAYACCOUNTNO);
        this.currency = object.optString(CURRENCY);
        this.orderAmountBii = object.optString(ORDERAMOUNTBII);
        this.merchantName = object.optString(MERCHANTNAME);
        this.receiptAccount = object.optString(RECEIPTACCOUNT);
        this.payeeAccountName = object.optString(PAYEEACCOUNTNAME);
        this.orderTime = object.optString(ORDERTIME);
        this.transactionStatus = object.optString(TRANSACTIONSTATUS);
        this.timestampTime = object.optString(TIMESTAMPTIME);
        this.timestampNanos = object.optString(TIMESTAMPNANOS);
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Uses the same key name as the transactionSeqNo sent in each request entry. This class does
     * no matching itself.
     */
    public String getTransactionSeqNo() {
        return transactionSeqNo;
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
     * Seconds and nanoseconds come back as two separate strings. Nothing here combines or converts
     * them.
     */
    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }
}
