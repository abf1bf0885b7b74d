/*
 * Holds one entry of the cancelSuccessList array in the cancel-submit response. parserJSONObject
 * copies twelve keys into string fields, and the getters hand them back unchanged. Its keys match
 * the fail entry model, except that there is no returnCode.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIICancelSuccessListResModel implements ParserJSONObject {

    /**
     * Exact response keys; a key the server does not send leaves its field as "".
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERACTNO = "payerActno";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String AMOUNT = "amount";
    private static final String CURRENCY = "currency";
    private static final String SUBMITDATE = "submitDate";
    private static final String TRANSTYPE = "transType";
    private static final String BATSEQ = "batSeq";
    private static final String TRANSSTATUS = "transStatus";

    private String transId;
    private String businessId;
    private String payerName;
    private String payerActno;
    private String payeeName;
    private String payeeActno;
    private String amount;
    private String currency;
    private String submitDate;
    private String transType;
    private String batSeq;
    private String transStatus;

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject#parserJSONObject(org.json.
	 * JSONObject)
	 */
    @Override
    public void parserJSONObject(JSONObject jBody) {
        // Keys are read in a different order than they are declared, which has no effect because
        // each read is independent. optString gives "" for a missing key and the text form of a
        // number, so an amount sent as 100 is stored as "100".
        transId = jBody.optString(TRANSID);
        businessId = jBody.optString(BUSINESSID);
        payerName = jBody.optString(PAYERNAME);
        payerActno = jBody.optString(PAYERACTNO);
        payeeName = jBody.optString(PAYEENAME);
        payeeActno = jBody.optString(PAYEEACTNO);
        amount = jBody.optString(AMOUNT);
        transType = jBody.optString(TRANSTYPE);
        batSeq = jBody.optString(BATSEQ);
        submitDate = jBody.optString(SUBMITDATE);
        currency = jBody.optString(CURRENCY);
        transStatus = jBody.optString(TRANSSTATUS);
    }

    /**
     * Until parserJSONObject runs, each getter returns null.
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

    public String getSubmitDate() {
        return submitDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTransStatus() {
        return transStatus;
    }

}
