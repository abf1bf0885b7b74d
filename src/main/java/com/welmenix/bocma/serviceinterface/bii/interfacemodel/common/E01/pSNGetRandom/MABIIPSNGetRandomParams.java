/*
 * Describes the PSNGetRandom request, which has no parameter fields. Its method name, ID "1" and
 * true conversation flag are all fixed constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIPSNGetRandomParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "PSNGetRandom";
    private static final String ID = "1";

    /**
     * Fixed at true; no setter changes it.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns a null body, so no parameters are built for this call.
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
