/*
 * Holds one remittance entry awaiting verification, read from a JSON object. parserJSONObject
 * copies fifteen fields into strings, and the getters return them unchanged. Every value stays
 * text, including the amount, the dates and the two timestamp parts, so any numeric or date
 * handling is left to the caller.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 待验证列表查询
 */
public class MABIIWaitVerifyListResModel implements ParserJSONObject {
    /**
     * Keys read from each list element; a key that does not match the response yields an empty
     * string rather than an error.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERACTNO = "payerActno";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String AMOUNT = "amount";
    private static final String TRANSTYPE = "transType";
    private static final String FURINFO = "furInfo";
    private static final String BATSEQ = "batSeq";
    private static final String FIRSTOPR = "firstOpr";
    private static final String SUBMITDATE = "submitDate";
    private static final String TRANSTIME = "transTime";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";

    /**
     * All fields are null until parserJSONObject runs, and after it each one is non-null.
     */
    private String transId;
    private String businessId;
    private String payerName;
    private String payerActno;
    private String payeeName;
    private String payeeActno;
    private String amount;
    private String transType;
    private String furInfo;
    private String batSeq;
    private String firstOpr;
    private String submitDate;
    private String transTime;
    private String timestampTime;
    private String timestampNanos;

    /**
     * Each optString returns the field as text, with numbers turned into their string form, and
     * returns an empty string when the key is absent, so a missing amount reads as "" rather than
     * null. resJSON must be non-null because it is dereferenced directly.
     */
    @Override
    public void parserJSONObject(JSONObject resJSON) {
        transId = resJSON.optString(TRANSID);
        businessId = resJSON.optString(BUSINESSID);
        payerName = resJSON.optString(PAYERNAME);
        payerActno = resJSON.optString(PAYERACTNO);
        payeeName = resJSON.optString(PAYEENAME);
        payeeActno = resJSON.optString(PAYEEACTNO);
        amount = resJSON.optString(AMOUNT);
        transType = resJSON.optString(TRANSTYPE);
        furInfo = resJSON.optString(FURINFO);
        batSeq = resJSON.optString(BATSEQ);
        firstOpr = resJSON.optString(FIRSTOPR);
        submitDate = resJSON.optString(SUBMITDATE);
        transTime = resJSON.optString(TRANSTIME);
        timestampTime = resJSON.optString(TIMESTAMPTIME);
        timestampNanos = resJSON.optString(TIMESTAMPNANOS);
    }

    public String getTransId() {
        return transId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerActno() {
        return payerActno;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    /**
     * The amount is the raw response text, so "1000.00" stays a string, and turning it into a
     * number is the caller's job.
     */
    public String getAmount() {
        return amount;
    }

    public String getTransType() {
        return transType;
    }

    public String getFurInfo() {
        return furInfo;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public String getFirstOpr() {
        return firstOpr;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTransTime() {
        return transTime;
    }

    /**
     * timestampTime and timestampNanos are stored separately as received, and nothing here
     * combines them into one value.
     */
    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }
}
