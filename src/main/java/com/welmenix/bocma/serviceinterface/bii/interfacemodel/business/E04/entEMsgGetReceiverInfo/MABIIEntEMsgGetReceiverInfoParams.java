/*
 * Describes the EntEMsgGetReceiverInfo request, which carries no parameters: serialJsonObject
 * returns null and the override reports the conversation flag as false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgGetReceiverInfo;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业 EMsg 服务接收人信息查询
 *
 */

public class MABIIEntEMsgGetReceiverInfoParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntEMsgGetReceiverInfo";
    private static final String ID = "8";
    /**
     * Set to false here and never changed.
     */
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
