/*
 * Models one transaction entry with the same fifteen keys as the other two entry models in this
 * package. parserJSONObject fills each string field from the given object, and the getters expose
 * the values unchanged. Fields are null until parsing, and any key the object lacks reads as an
 * empty string.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAuthSuccessListResModel implements ParserJSONObject {

    /**
     * Response keys, compared case-sensitively. Each constant is used once, in parserJSONObject.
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
    private static final String SUBMITDATE = "submitDate";
    private static final String RETURNCODE = "returnCode";//返回码
    private static final String TRANSSTATUS = "transStatus";//交易状态
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String CURRENCY = "currency";


    private String transId;
    private String businessId;
    private String payerName;
    private String payerActno;
    private String payeeName;
    private String payeeActno;
    private String amount;
    private String transType;
    private String batSeq;
    private String submitDate;
    private String returnCode ;
    private String transStatus ;
    private String timestampTime ;
    /**
     * Read from the timestampNanos key, although the field name and getTimestampNano drop the
     * final letter.
     */
    private String timestampNano ;
    private String currency ;

    @Override
    public void parserJSONObject(JSONObject obj) {
        transId = obj.optString(TRANSID);
        businessId = obj.optString(BUSINESSID);
        payerName = obj.optString(PAYERNAME);
        payerActno = obj.optString(PAYERACTNO);
        payeeName = obj.optString(PAYEENAME);
        payeeActno = obj.optString(PAYEEACTNO);
        // Stored as text. A number in the JSON comes back through getAmount as its string form,
        // for example 5 as "5".
        amount = obj.optString(AMOUNT);
        transType = obj.optString(TRANSTYPE);
        batSeq = obj.optString(BATSEQ);
        submitDate = obj.optString(SUBMITDATE);
        transStatus = obj.optString(TRANSSTATUS);
        // The read order differs from the field order without effect, since each key is looked up
        // on its own.
        returnCode = obj.optString(RETURNCODE);
        timestampTime = obj.optString(TIMESTAMPTIME);
        timestampNano = obj.optString(TIMESTAMPNANOS);
        currency = obj.optString(CURRENCY);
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

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getTimestampTime() {
        return timestampTime;
    }
    public String getTimestampNano() {
        return timestampNano;
    }

    /**
     * Returns the currency text as received; an empty string means the key was absent.
     */
    public String getCurrency() {
        return currency;
    }
}
