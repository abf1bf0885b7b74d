/*
 * Holds one row of the transList array returned by the batch-modify list query. parserJSONObject
 * copies twelve string fields out of the row by the key constants, and each getter returns its
 * field as read. Unlike the delete-result entries it has no submitDate or returnCode, but it
 * carries timestampTime and timestampNanos.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITransListResModel implements ParserJSONObject {
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERACTNO = "payerActno";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String AMOUNT = "amount";
    private static final String TRANSTYPE = "transType";
    private static final String BATSEQ = "batSeq";
    private static final String TRANSSTATUS = "transStatus";
    /**
     * These two keys use the same names that MABIIEntRemitModDeleteParams writes for each entry of
     * its transIdList.
     */
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    /**
     * All fields are null before parserJSONObject runs, and hold a string, possibly "",
     * afterwards.
     */
    private String transId;
    private String businessId;
    private String payerName;
    private String payerActno;
    private String payeeName;
    private String payeeActno;
    private String amount;
    private String transType;
    private String batSeq;
    private String transStatus;
    private String timestampTime;
    private String timestampNanos;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        payerName = jsonObject.optString(PAYERNAME);
        payerActno = jsonObject.optString(PAYERACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        // The amount stays text and is never parsed, so whatever string or number the server
        // sends, for example 99.9, is kept as "99.9".
        amount = jsonObject.optString(AMOUNT);
        transType = jsonObject.optString(TRANSTYPE);
        batSeq = jsonObject.optString(BATSEQ);
        transStatus = jsonObject.optString(TRANSSTATUS);
        // The timestamps are kept as strings, so a numeric value such as 123 is stored as "123"
        // with no numeric conversion in this class.
        timestampTime = jsonObject.optString(TIMESTAMPTIME);
        timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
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

    public String getAmount() {
        return amount;
    }

    public String getTransType() {
        return transType;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }
}
