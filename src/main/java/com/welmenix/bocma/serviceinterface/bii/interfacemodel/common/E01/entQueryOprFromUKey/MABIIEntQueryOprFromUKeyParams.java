/*
 * Request model for EntQueryOprFromUKey: it carries one login name, which serialJsonObject writes
 * under the key loginName. It also returns the fixed method name and id, and a conversation flag
 * that is always false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entQueryOprFromUKey;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 查询商户操作员
 * 
 */
public class MABIIEntQueryOprFromUKeyParams extends MABIIBaseParamsReqModel {
    
    private static final String METHOD = "EntQueryOprFromUKey";
    
    private static final String ID = "19";
    
    private boolean isConversationId = false;
    
    private static final String LOGINNAME = "loginName";
    
    private String loginName;

    /**
     * 设置交易所需的数据
     *
     * @param loginName
     */
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt leaves the key out when loginName was never set, and the object is then empty.
        json.putOpt(LOGINNAME, loginName);
        return json;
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
