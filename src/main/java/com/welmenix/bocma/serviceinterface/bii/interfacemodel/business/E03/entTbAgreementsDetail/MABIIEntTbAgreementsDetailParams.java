/*
 * Builds the request body for the EntTbAgreementsDetail call: callers set the two identifiers
 * through the setters, then serialJsonObject copies them into a fresh JSON object, while the
 * overrides report the method name, the ID and a conversation flag of false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreementsDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTbAgreementsDetailParams extends MABIIBaseParamsReqModel {
    private static final String ID = "11";
    private boolean isConversationId = false;
    private static final String METHOD = "EntTbAgreementsDetail";
    private static final String PAYEEID = "payeeId";
    private static final String AGREEMENTID = "agreementId";
    private String payeeId;//付款协议编号
    private String agreementId;//合同编号

    @Override
    public JSONObject serialJsonObject() throws Exception {

        // Each call builds a new object, and putOpt skips null values, so an identifier that was
        // never set is left out of the body instead of being sent as null.
        JSONObject obj = new JSONObject();
        obj.putOpt(PAYEEID, this.payeeId);
        obj.putOpt(AGREEMENTID, this.agreementId);
        return obj;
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

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }
}
