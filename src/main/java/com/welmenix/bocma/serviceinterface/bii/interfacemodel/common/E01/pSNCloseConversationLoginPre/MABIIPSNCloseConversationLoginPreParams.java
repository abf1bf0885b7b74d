/*
 * Describes the PSNCloseConversationLoginPre request, which has no parameter fields. Its ID is "7"
 * rather than "1", and its conversation flag is true, both returned through the overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCloseConversationLoginPre;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIPSNCloseConversationLoginPreParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "PSNCloseConversationLoginPre";
    /**
     * This is the only request in this set whose ID is "7"; every other one returns "1".
     */
    private static final String ID = "7";

    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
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
