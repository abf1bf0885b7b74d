/*
 * Request model for EntSecurityFactorsExpireDateQuery with no request fields: it supplies only the
 * fixed method name, the id and a false conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entSecurityFactorsExpireDateQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业客户安全因素过期时间查询
  */
public class MABIIEntSecurityFactorsExpireDateQueryParams extends MABIIBaseParamsReqModel {
    
    private static final String METHOD = "EntSecurityFactorsExpireDateQuery";
    
    private static final String ID = "17";
    
    private boolean isConversationId = false;
    

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Returns null, not an empty JSONObject; this request has no fields to write.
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
