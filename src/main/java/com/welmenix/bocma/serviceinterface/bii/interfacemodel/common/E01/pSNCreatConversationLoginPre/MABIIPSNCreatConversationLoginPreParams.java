/*
 * Describes the PSNCreatConversationLoginPre request, which has no parameter fields. Its method
 * name, ID "1" and false conversation flag are fixed and returned through the overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversationLoginPre;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIPSNCreatConversationLoginPreParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "PSNCreatConversationLoginPre";
    private static final String ID = "1";

    /**
     * Fixed at false; no setter changes it.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns null, so this request builds no parameter object.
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
