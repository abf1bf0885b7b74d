/*
 * Describes the EntEMsgOpenPre request, which sends no parameters: serialJsonObject returns null
 * and the conversation flag reported to the base class is false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpenPre;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业 EMsg 服务开通预交互
 *
 */

public class MABIIEntEMsgOpenPreParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntEMsgOpenPre";
    private static final String ID = "8";

    private  boolean isConversationId = false;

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
