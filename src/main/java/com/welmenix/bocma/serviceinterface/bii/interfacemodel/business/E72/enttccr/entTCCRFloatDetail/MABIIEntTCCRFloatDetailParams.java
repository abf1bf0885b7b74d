/*
 * Builds the EntTCCRFloatDetail request, whose body holds only floatRateID; if that field is
 * unset, serialJsonObject returns an empty JSONObject because putOpt drops null values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRFloatDetailParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntTCCRFloatDetail";
    private static final String ID = "8";
    /**
     * 存款期限(通知、整存整取存期)
     */
    private static final String FLOATRATEID = "floatRateID";

    /**
     * 存款期限(通知、整存整取存期)
     */
    private String floatRateID;

    /**
     * Unlike the two other requests beside it, this flag is false, and with no setter every
     * instance reports false.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(FLOATRATEID, this.floatRateID);
        return json;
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

    public void setFloatRateID(String floatRateID) {
        this.floatRateID = floatRateID;
    }

}
