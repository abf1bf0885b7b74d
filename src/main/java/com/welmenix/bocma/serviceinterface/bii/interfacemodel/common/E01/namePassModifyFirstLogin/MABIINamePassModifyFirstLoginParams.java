/*
 * Builds the NamePassModifyFirstLogin request from ten string fields set by the caller. These are
 * the login name and the old password, a new login password and a new payment password, each
 * password with a matching _RC value, plus token, activ and state. serialJsonObject copies every
 * field under its key constant. The method name and ID "1" are fixed, and the conversation flag is
 * true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.namePassModifyFirstLogin;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIINamePassModifyFirstLoginParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "NamePassModifyFirstLogin";
    private static final String ID = "1";

    /**
     * These are the key names for the JSON body, and each one is paired with the field of the same
     * spelling in serialJsonObject.
     */
    private static final String LOGINNAME = "loginName";
    private static final String OLDPASS = "oldPass";        //原密码
    private static final String OLDPASS_RC = "oldPass_RC";
    private static final String NEWPASS = "newPass"; //新的登录密码
    private static final String NEWPASS_RC = "newPass_RC";
    private static final String NEWPASS2 = "newPass2"; //新的网银支付密码
    private static final String NEWPASS2_RC = "newPass2_RC";
    private static final String TOKEN = "token";
    private static final String ACTIV = "activ"; //认证种类
    private static final String STATE = "state";

    private String loginName;
    private String oldPass;
    private String oldPass_RC;
    private String newPass;
    private String newPass_RC;
    private String newPass2;
    private String newPass2_RC;
    private String token;
    private String activ;
    private String state;
    /**
     * Set to true with no setter, so isConversationId always reports true for this request.
     */
    private boolean isConversationId = true;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setOldPass_RC(String oldPass_RC) {
        this.oldPass_RC = oldPass_RC;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setNewPass_RC(String newPass_RC) {
        this.newPass_RC = newPass_RC;
    }

    public void setNewPass2(String newPass2) {
        this.newPass2 = newPass2;
    }

    public void setNewPass2_RC(String newPass2_RC) {
        this.newPass2_RC = newPass2_RC;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt drops null values, so a key whose setter was never called is absent. An empty
        // string is still sent.
        JSONObject json = new JSONObject();
        json.putOpt(LOGINNAME, this.loginName);
        json.putOpt(OLDPASS, this.oldPass);              //原密码
        json.putOpt(OLDPASS_RC, this.oldPass_RC);
        json.putOpt(NEWPASS, this.newPass);                  //新的登录密码
        json.putOpt(NEWPASS_RC, this.newPass_RC);
        json.putOpt(NEWPASS2, this.newPass2);           //新的网银支付密码
        json.putOpt(NEWPASS2_RC, this.newPass2_RC);
        json.putOpt(TOKEN, this.token);
        json.putOpt(ACTIV, this.activ);     //认证种类
        json.putOpt(STATE, this.state);
        // A new object is built on each call, so a field set after serialising appears only in the
        // next call's result.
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
