/*
 * Builds the request body for the EntCndDepPreInfoQuery call: the caller sets floatRateID, and
 * serialJsonObject returns a JSON object holding only that key. The method name, the ID and a
 * false conversation flag reach the base request model through the overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepPreInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCndDepPreInfoQueryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntCndDepPreInfoQuery";
    private static final String ID = "8";
    private static final String FLOATRATEID = "floatRateID";

    private String floatRateID;
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips a null value, so if setFloatRateID was never called the body is an empty
        // object.
        json.putOpt(FLOATRATEID, floatRateID);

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
