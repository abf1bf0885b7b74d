/*
 * Request model for the EntPendingTaskQuery call: the caller sets a service type and a status
 * type, and serialJsonObject packs them into a JSON object under the keys serviceType and
 * statusType. getMethod and getID supply the fixed method name and id.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entPendingTaskQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 待处理任务数量查询
 * 
 */
public class MABIIEntPendingTaskQueryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntPendingTaskQuery";
    
    private static final String ID = "8";
    
    /**
     * Starts false and no setter changes it, so isConversationId reports false for every instance.
     */
    private boolean isConversationId = false;
    
    // 业务类型
    private static final String SERVICETYPE = "serviceType";
 
    private String serviceType;
    
    // 状态类型
    private static final String STATUSTYPE = "statusType";
    
    private String statusType;
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject returnObject = new JSONObject();
        // putOpt skips a null value, so a field whose setter was never called is left out of the
        // object instead of being sent as null.
        returnObject.putOpt(SERVICETYPE, serviceType);
        returnObject.putOpt(STATUSTYPE, statusType);
        return returnObject;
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

    /**
     * @param serviceType
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * @param statusType
     */
    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }


}
