/*
 * Request model for the EntOprQueryList call. It gives its base request class the method name
 * "EntOprQueryList" and ID "11", builds no JSON parameter object, and answers false to the
 * isConversationId hook.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntOprQueryListParams extends MABIIBaseParamsReqModel {
    /**
     * Stays false because no setter exists, so every instance of this request answers false to
     * isConversationId.
     */
    private boolean isConversationId = false;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns null rather than an object, because this query carries no parameters of its own.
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

    private static final String METHOD = "EntOprQueryList";
    private static final String ID = "11";
}
