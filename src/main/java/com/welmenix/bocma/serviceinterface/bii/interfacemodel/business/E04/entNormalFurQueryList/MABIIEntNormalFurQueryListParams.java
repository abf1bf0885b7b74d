/*
 * Builds the request body for the EntNormalFurQueryList call. serialJsonObject puts only transType
 * into a fresh JSON object. The overrides give the base request model the method name, the ID "8"
 * and a conversation-id flag of false. Set transType before serializing: putOpt skips null values,
 * so an unset transType is simply left out of the body.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntNormalFurQueryListParams extends MABIIBaseParamsReqModel{
    
    private final static String TRANSTYPE = "transType";
    
    private final static String METHOD = "EntNormalFurQueryList";
    private final static String ID = "8";
    private String transType;
    /**
     * Always false for this request, while the password-set and payee-add requests shown here
     * return true.
     */
    private boolean isConversationId = false;
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(TRANSTYPE, transType);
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
    
    public void setTransType(String transType) {
        this.transType = transType;
    }

}
