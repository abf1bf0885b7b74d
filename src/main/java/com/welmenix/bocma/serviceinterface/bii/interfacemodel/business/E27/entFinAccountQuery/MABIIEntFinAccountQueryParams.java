/*
 * Describes the EntFinAccountQuery request, which sends an empty JSON body, so the call is
 * identified only by its method name and ID.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <p>MABIIEntFinAccountQueryParams.java</> 
 * inquiry financial account information
 */
public class MABIIEntFinAccountQueryParams extends MABIIBaseParamsReqModel {

    private static final String ID = "8";
    private static final String METHOD = "EntFinAccountQuery";
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        return new JSONObject();
    }
    
    /**
     * False here, whereas the account option request returns true; the base model reads it through
     * isConversationId.
     */
    private boolean isConversationId = false;
    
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
    
}
