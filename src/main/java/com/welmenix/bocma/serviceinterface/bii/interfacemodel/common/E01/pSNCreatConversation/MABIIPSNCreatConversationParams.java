/*
 * Describes the PSNCreatConversation request, which has no parameter fields. Its method name and
 * ID "1" are fixed, and its conversation flag is false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIPSNCreatConversationParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "PSNCreatConversation";
    private static final String ID = "1";

    /**
     * Fixed at false with no setter, so isConversationId always reports false.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns null rather than an empty JSON object, so no parameters are built.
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
