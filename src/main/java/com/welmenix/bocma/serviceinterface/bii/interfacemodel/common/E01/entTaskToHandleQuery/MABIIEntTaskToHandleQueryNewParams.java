/*
 * Request model for EntTaskToHandleQueryNew that sends no fields: serialJsonObject returns null,
 * and the class supplies only the method name, id "3" and a false conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 待处理交易数量查询New
 * 
 */
public class MABIIEntTaskToHandleQueryNewParams extends MABIIBaseParamsReqModel {
    
    private static final String METHOD = "EntTaskToHandleQueryNew";
    
    private static final String ID = "3";
    
    private boolean isConversationId = false;
    

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns null, not an empty JSONObject; there are no parameters to write.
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
