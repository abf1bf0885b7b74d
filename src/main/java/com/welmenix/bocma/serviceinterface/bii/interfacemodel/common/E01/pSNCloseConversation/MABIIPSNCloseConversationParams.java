/*
 * Describes the PSNCloseConversation request, which has no parameter fields. Its method name, ID
 * "1" and true conversation flag are fixed constants returned through the overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCloseConversation;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIPSNCloseConversationParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "PSNCloseConversation";
    private static final String ID = "1";

    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns null, so this request carries no parameters of its own.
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
