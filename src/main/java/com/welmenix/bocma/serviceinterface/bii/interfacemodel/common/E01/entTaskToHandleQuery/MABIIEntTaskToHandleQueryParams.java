/*
 * Request model for EntTaskToHandleQuery with no parameters. It has the same id "3" as the New
 * variant and differs only in the method name it returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 待审批交易数量查询
 * 
 */
public class MABIIEntTaskToHandleQueryParams extends MABIIBaseParamsReqModel {
    
    private static final String METHOD = "EntTaskToHandleQuery";
    
    private static final String ID = "3";
    
    private boolean isConversationId = false;
    

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns null, not an empty JSONObject, as there is nothing to write.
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
