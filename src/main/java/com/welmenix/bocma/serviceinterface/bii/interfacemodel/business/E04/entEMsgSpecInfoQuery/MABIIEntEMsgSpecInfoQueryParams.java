/*
 * Request parameters for the EntEMsgSpecInfoQuery call: it supplies the method name and the id "8"
 * to the base request model and reports isConversationId as false, while its serialJsonObject
 * returns null instead of building any fields.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntEMsgSpecInfoQueryParams extends MABIIBaseParamsReqModel{

    private static final String METHOD = "EntEMsgSpecInfoQuery";

    private static final String ID = "8";
    private boolean isConversationId = false;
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
