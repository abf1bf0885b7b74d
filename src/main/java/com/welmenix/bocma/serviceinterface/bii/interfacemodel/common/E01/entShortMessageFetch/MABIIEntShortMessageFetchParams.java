/*
 * Request model for EntShortMessageFetch: setters collect a login name, password, password_RC,
 * activ and state, and serialJsonObject writes each under its own key. Unlike the other request
 * models here, its isConversationId reports true. METHOD and ID are plain instance fields, not
 * static constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entShortMessageFetch;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 短信下载接口
 * 
 */
public class MABIIEntShortMessageFetchParams extends MABIIBaseParamsReqModel {

    private String METHOD = "EntShortMessageFetch";
    
    private String ID = "43";
    
    /**
     * Set to true and never changed, so every instance of this request reports a conversation id.
     */
    private boolean isConversationId = true;
    
    private static final String LOGINNAME = "loginName";
    
    private String loginName;
    
    private static final String PASSWORD = "password";
    
    private String password;
    
    private static final String PASSWORD_RC = "password_RC";
    
    private String password_RC;
    
    private static final String ACTIV = "activ";
    
    private String activ;
    
    private static final String STATE = "state";

    private String state;

    /**
     * 设置交易所需的数据
     *
     * @param loginName
     */
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
    
    /**
     * 设置交易所需的数据
     *
     * @param password
     */
    public void setPassword(String password) {
        this.password = password;
    }
    
    /**
     * 设置交易所需的数据
     *
     * @param password_RC
     */
    public void setPassword_RC(String password_RC) {
        this.password_RC = password_RC;
    }

    /**
     * 设置交易所需的数据
     *
     * @param activ
     */
    public void setActiv(String activ) {
        this.activ = activ;
    }
    
    /**
     * 设置交易所需的数据
     *
     * @param state
     */
    public void setState(String state) {
        this.state = state;
    }
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Keys are added in a fixed order, but putOpt drops any field that is still null. Only the
        // values whose setters were called appear in the request, and a value set to an empty
        // string keeps its key.
        JSONObject json = new JSONObject();
        json.putOpt(LOGINNAME, loginName);
        json.putOpt(PASSWORD, password);
        json.putOpt(PASSWORD_RC, password_RC);
        json.putOpt(ACTIV, activ);
        json.putOpt(STATE, state);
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
