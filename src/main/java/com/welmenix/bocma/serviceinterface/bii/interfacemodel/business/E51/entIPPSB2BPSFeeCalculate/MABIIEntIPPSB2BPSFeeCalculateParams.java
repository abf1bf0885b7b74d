/*
 * Holds the two request fields for the EntIPPSB2BPSFeeCalculate method and turns them into a JSON
 * object of parameters. Callers set the fields through the setters before serialJsonObject runs,
 * because the object is built from whatever the fields hold at that moment.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSFeeCalculate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSFeeCalculateParams extends MABIIBaseParamsReqModel {
    private static final String TRANSACTIONSEQNO = "transactionSeqNo";
    private static final String PAYMENTACCOUNTID = "paymentAccountID";
    private static final String ID = "8";
    private static final String METHOD = "EntIPPSB2BPSFeeCalculate";
    private boolean isConversationId = false;
    private String transactionSeqNo;
    private String paymentAccountID;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a null value, so a field that was never set is left out of the object
        // rather than sent as null.
        jsonObject.putOpt(TRANSACTIONSEQNO, transactionSeqNo);
        jsonObject.putOpt(PAYMENTACCOUNTID, paymentAccountID);
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    public void setTransactionSeqNo(String transactionSeqNo) {
        this.transactionSeqNo = transactionSeqNo;
    }

    public void setPaymentAccountID(String paymentAccountID) {
        this.paymentAccountID = paymentAccountID;
    }
}
