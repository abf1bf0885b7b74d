/*
 * Builds the request body for the EntFinAuthDetail method. A caller sets transactionId, and
 * serialJsonObject emits it as a one-key JSON object. getMethod, getID and isConversationId return
 * fixed values for the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinAuthDetailParams extends MABIIBaseParamsReqModel {
    
    private static final String TRANSACTIONID = "transactionId";
    
    private static final String METHOD = "EntFinAuthDetail";
    private static final String ID = "8";
    
    private String transactionId;
    
    private boolean isConversationId = false;
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a null value, so if setTransactionId was never called the object is sent
        // empty rather than with a null entry.
        jsonObject.putOpt(TRANSACTIONID, transactionId);
        return jsonObject;
    }
    
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }
    
    @Override
    public String getMethod() {
        return METHOD;
    }
    
    @Override
    public String getID() {
        return ID;
    }
    
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    
}
