/*
 * Represents one row as eleven strings copied from a JSON object, covering ids, payer and payee
 * details, amount, type, batch sequence, submit date and status. It reads the same keys as the
 * process row model and, unlike the fail row model, has no returnCode.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAuthSuccessListResModel implements ParserJSONObject {
    /**
     * Response key names. If the response uses a different name, the matching getter returns empty
     * text instead of failing.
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
    private static final String TRANSSTATUS = "transStatus";

    /**
     * No setters exist, so parserJSONObject is the only way these fields change.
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
    private String submitDate;
    private String transStatus;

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

    /**
     * optString converts whatever value sits under each key to text, so amount 1000 becomes "1000"
     * and an absent key becomes an empty string. A second call replaces every field. A null
     * argument is not allowed, since it is dereferenced at once.
     */
    @Override
    public void parserJSONObject(JSONObject dataJSONObject) {
        this.transId = dataJSONObject.optString(TRANSID);
        this.businessId = dataJSONObject.optString(BUSINESSID);
        this.payerName = dataJSONObject.optString(PAYERNAME);
        this.payerActno = dataJSONObject.optString(PAYERACTNO);
        this.payeeName = dataJSONObject.optString(PAYEENAME);
        this.payeeActno = dataJSONObject.optString(PAYEEACTNO);
        this.amount = dataJSONObject.optString(AMOUNT);
        this.transType = dataJSONObject.optString(TRANSTYPE);
        this.batSeq = dataJSONObject.optString(BATSEQ);
        this.submitDate = dataJSONObject.optString(SUBMITDATE);
        this.transStatus = dataJSONObject.optString(TRANSSTATUS);
    }
}
