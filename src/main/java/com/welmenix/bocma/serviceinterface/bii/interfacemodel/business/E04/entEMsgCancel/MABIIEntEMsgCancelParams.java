/*
 * Builds the EntEMsgCancel request, whose only parameter is a token set through setToken.
 * serialJsonObject places the token under the token key, and the overrides fix the method name, ID
 * and conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgCancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业 EMsg 服务取消
 *
 */

public class MABIIEntEMsgCancelParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntEMsgCancel";
    private static final String ID = "8";
    private static final String TOKEN = "token";
    private String token;

    private  boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // A null token is dropped by putOpt, which gives an empty JSON object.
        jsonObject.putOpt(TOKEN,token);

        return jsonObject;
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

    public void setToken(String token) {
        this.token = token;
    }
}
