/*
 * Describes the EntCurrentOperatorInfoQuery request with ID "2"; the shared request base class
 * reads its method name, ID and conversation flag through these overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCurrentOperatorInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCurrentOperatorInfoQueryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntCurrentOperatorInfoQuery";//method name
    private static final String ID = "2";//ID
    /**
     * Never reassigned, so no conversation ID is requested.
     */
    private boolean isConversationId = false;

    public MABIIEntCurrentOperatorInfoQueryParams() {
        super();
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns null, so the request adds no JSON parameters of its own.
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
