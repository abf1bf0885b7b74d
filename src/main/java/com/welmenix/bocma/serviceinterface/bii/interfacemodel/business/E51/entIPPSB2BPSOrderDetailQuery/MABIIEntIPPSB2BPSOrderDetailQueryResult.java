/*
 * Parses the order detail response into twenty-four string fields, one per JSON key, and exposes
 * each through a getter with no further conversion. All values stay as text, so the caller must
 * parse amounts, dates and the timestamp parts; nothing here checks their format. Each getter
 * returns null until parserResult has run on non-empty text, and parserResult fills every field in
 * one pass.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderDetailQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSOrderDetailQueryResult extends MABIIBaseResultResModel {
    /**
     * These keys are the exact JSON names in the response. Each constant pairs with the field of
     * the same name below, so renaming a key here changes which value that field receives.
     */
    private static final String ORDERNO = "orderNo";
    private static final String MERCHANTNAME = "merchantName";
    private static final String ORDERAMOUNTBII = "orderAmountBii";
    private static final String ORDERNOTE = "orderNote";
    private static final String ORDERTIME = "orderTime";
    private static final String CURRENCY = "currency";
    private static final String ORDERSTATUS = "orderStatus";
    private static final String PAYTRANSFEE = "payTransFee";
    private static final String TOTALORDERREFUNDAMOUNT = "totalOrderRefundAmount";
    private static final String BACKAMOUNT = "backAmount";
    private static final String INTERESTMARK = "interestMark";
    private static final String INTERESTDATE = "interestDate";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";
    private static final String RECEIPTACCOUNT = "receiptAccount";
    private static final String PAYEEACCOUNTNAME = "payeeAccountName";
    private static final String PAYEEBANKNAME = "payeeBankName";
    private static final String OPENBANKNAME = "openBankName";
    private static final String MONITORACCTDISPLAY = "monitorAcctDisplay";
    private static final String CUSTACCTDISPLAY = "custAcctDisplay";
    private static final String TRANSACTIONSEQNO = "transactionSeqNo";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String PAYCATEGORY = "payCategory";
    private static final long serialVersionUID = 1L;
    /**
     * Every field is null until parserResult reads a non-empty response. After a successful parse
     * none is null, because a missing key yields an empty string instead.
     */
    private String orderNo;
    private String merchantName;
    /**
     * orderAmountBii, like payTransFee, totalOrderRefundAmount and backAmount, keeps the text the
     * server sent, so a numeric 100.5 in the JSON is stored as "100.5" and any arithmetic needs an
     * explicit parse.
     */
    private String orderAmountBii;
    private String orderNote;
    private String orderTime;
    private String currency;
    private String orderStatus;
    private String payTransFee;
    private String totalOrderRefundAmount;
    private String backAmount;
    private String interestMark;
    private String interestDate;
    private String payerName;
    private String payerAccountNumber;
    private String receiptAccount;
    private String payeeAccountName;
    private String payeeBankName;
    private String openBankName;
    private String monitorAcctDisplay;
    private String custAcctDisplay;
    private String transactionSeqNo;
    /**
     * timestampTime and timestampNanos arrive as two separate keys and are stored separately;
     * nothing here combines them into one instant.
     */
    private String timestampTime;
    private String timestampNanos;
    private String payCategory;

    @Override
    public void parserResult(String result) {
        try {
            // An empty or null result skips parsing entirely and leaves all fields at their prior
            // values, which are null on a fresh object.
            if (!TextUtils.isEmpty(result)) {
                // The constructor is the only call in this block that can throw JSONException. If
                // the text is not a JSON object, control jumps to the catch before any field is
                // written.
                JSONObject jsonObject = new JSONObject(result);
                // The reads run in key order but do not depend on each other: optString never
                // throws, so a missing or odd key cannot stop the later fields from being filled.
                orderNo = jsonObject.optString(ORDERNO);
                merchantName = jsonObject.optString(MERCHANTNAME);
                orderAmountBii = jsonObject.optString(ORDERAMOUNTBII);
                orderNote = jsonObject.optString(ORDERNOTE);
                orderTime = jsonObject.optString(ORDERTIME);
                currency = jsonObject.optString(CURRENCY);
                orderStatus = jsonObject.optString(ORDERSTATUS);
                payTransFee = jsonObject.optString(PAYTRANSFEE);
                totalOrderRefundAmount = jsonObject.optString(TOTALORDERREFUNDAMOUNT);
                backAmount = jsonObject.optString(BACKAMOUNT);
                interestMark = jsonObject.optString(INTERESTMARK);
                interestDate = jsonObject.optString(INTERESTDATE);
                payerName = jsonObject.optString(PAYERNAME);
                payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
                receiptAccount = jsonObject.optString(RECEIPTACCOUNT);
                payeeAccountName = jsonObject.optString(PAYEEACCOUNTNAME);
                payeeBankName = jsonObject.optString(PAYEEBANKNAME);
                openBankName = jsonObject.optString(OPENBANKNAME);
                monitorAcctDisplay = jsonObject.optString(MONITORACCTDISPLAY);
                custAcctDisplay = jsonObject.optString(CUSTACCTDISPLAY);
                transactionSeqNo = jsonObject.optString(TRANSACTIONSEQNO);
                timestampTime = jsonObject.optString(TIMESTAMPTIME);
                timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
                payCategory = jsonObject.optString(PAYCATEGORY);
            }
        } catch (JSONException e) {
            // The failure is logged as a stack trace string and swallowed, so the caller sees no
            // exception and has to treat a result whose fields are all null as unparsed.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Getters return the stored strings directly, with no trimming or defaulting beyond what
     * optString already did.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderAmountBii() {
        return orderAmountBii;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayTransFee() {
        return payTransFee;
    }

    public String getTotalOrderRefundAmount() {
        return totalOrderRefundAmount;
    }

    public String getBackAmount() {
        return backAmount;
    }

    public String getInterestMark() {
        return interestMark;
    }

    public String getInterestDate() {
        return interestDate;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public String getReceiptAccount() {
        return receiptAccount;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getMonitorAcctDisplay() {
        return monitorAcctDisplay;
    }

    public String getCustAcctDisplay() {
        return custAcctDisplay;
    }

    public String getTransactionSeqNo() {
        return transactionSeqNo;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public String getPayCategory() {
        return payCategory;
    }
}
