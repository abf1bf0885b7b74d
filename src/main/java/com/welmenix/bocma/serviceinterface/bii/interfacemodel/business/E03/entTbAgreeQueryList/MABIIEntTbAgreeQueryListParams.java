/*
 * Builds the EntTbAgreeQueryList request from two optional strings, payeeId and payerActno,
 * together with a fixed call name and ID.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTbAgreeQueryListParams extends MABIIBaseParamsReqModel {
    private static final String PAYERACTNO = "payerActno";
    private static final String PAYEEID  = "payeeId";

    private String payerActno;
    private String payeeId;

    private static final String METHOD = "EntTbAgreeQueryList";
    private static final String ID = "11";

    /**
     * No setter changes this flag, so isConversationId always returns false, the same answer the
     * remit list params give.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Unset fields are null and putOpt drops them, so calling only setPayerActno sends just
        // the payerActno key.
        JSONObject payJSON = new JSONObject();
        payJSON.putOpt(PAYEEID, payeeId);
        payJSON.putOpt(PAYERACTNO, payerActno);

        return payJSON;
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

    public void setPayerActno(String payerActno) {
        this.payerActno = payerActno;
    }
}
