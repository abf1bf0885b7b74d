/*
 * Describes the Logout request, which has no body fields. Its method name, ID "1" and false
 * conversation flag are fixed and reported through the overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.logout;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIILogoutParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "Logout";
    private static final String ID = "1";

    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // No parameters are sent, and null is returned instead of an empty JSON object.
        return null;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }
}
