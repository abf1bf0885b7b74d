/*
 * Holds one transaction row of the cancel-list response. parserJSONObject copies twelve keys from
 * a JSON object into string fields, and the getters return them unchanged. Its transId,
 * timestampTime and timestampNanos use the same key strings that MABIIEntRemitCancelSubmitParams
 * writes for each entry of waitCancelList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITransListResModel implements ParserJSONObject {

    /**
     * These must match the response keys exactly; a misspelt key silently reads as an empty
     * string.
     */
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
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";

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
    /**
     * Both timestamp parts are kept as text and are not converted to numbers or dates.
     */
    private String timestampTime;
    private String timestampNanos;

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject#parserJSONObject(org.json.
	 * JSONObject)
	 */
    @Override
    public void parserJSONObject(JSONObject jBody) {
        // jBody must not be null, because every read dereferences it. optString never returns
        // null: a missing key gives "", and a number or boolean is converted to its text form, so
        // an amount of 12.5 is stored as "12.5".
        transId = jBody.optString(TRANSID);
        businessId = jBody.optString(BUSINESSID);
        payerName = jBody.optString(PAYERNAME);
        payerActno = jBody.optString(PAYERACTNO);
        payeeName = jBody.optString(PAYEENAME);
        payeeActno = jBody.optString(PAYEEACTNO);
        amount = jBody.optString(AMOUNT);
        transType = jBody.optString(TRANSTYPE);
        batSeq = jBody.optString(BATSEQ);
        transStatus = jBody.optString(TRANSSTATUS);
        timestampTime = jBody.optString(TIMESTAMPTIME);
        timestampNanos = jBody.optString(TIMESTAMPNANOS);
    }

    /**
     * Before parserJSONObject runs, every getter returns null; after it runs, none does.
     */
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
