/*
 * Builds the request for EntRemitQueryOtherOprList: overrides of the base request model supply the
 * method name, an ID and a false conversation-id flag, and the body serializes to an empty JSON
 * object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntRemitQueryOtherOprListParams extends MABIIBaseParamsReqModel {

    private boolean isConversationId = false;

    private static final String METHOD = "EntRemitQueryOtherOprList";

    private static final String ID = "8";


    @Override
    public JSONObject serialJsonObject() throws Exception {
        // No parameters are sent, so each call returns a new, empty object.
        return new JSONObject();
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
}
