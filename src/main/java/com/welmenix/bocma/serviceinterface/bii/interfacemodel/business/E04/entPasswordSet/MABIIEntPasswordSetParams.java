/*
 * Request model for EntPasswordSet. Callers fill nine string fields through setters, and
 * serialJsonObject copies each one that is not null into a new JSON object under its key. The
 * overrides report the method name, the ID "4" and a conversation-id flag of true. Nothing is
 * checked or transformed here: values go out exactly as set.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPasswordSet;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 事件名：EntPasswordSet<br>
 * 事件名描述：用户密码修改
 * 
 */
public class MABIIEntPasswordSetParams extends MABIIBaseParamsReqModel{
    
    private final static String STATE = "state";
    private final static String ACTIV = "activ";
    private final static String OLDPASS = "oldPass";
    /**
     * Each _RC key is sent as its own field beside the plain key of the same stem. The class does
     * nothing to relate the two values.
     */
    private final static String OLDPASS_RC = "oldPass_RC";
    private final static String NEWPASS = "newPass";
    private final static String NEWPASS_RC = "newPass_RC";
    private final static String NEWPASS2 = "newPass2";
    private final static String NEWPASS2_RC = "newPass2_RC";
    private final static String TOKEN = "token";
    private final static String METHOD = "EntPasswordSet";
    private final static String ID = "4";
    private String state;
    private String activ;
    private String oldPass;
    private String oldPass_RC;
    private String newPass;
    private String newPass_RC;
    private String newPass2;
    private String newPass2_RC;
    private String token;
    
    /**
     * Always true for this request, unlike the fur query request, whose flag is false.
     */
    private boolean isConversationId = true;
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A new object is built on every call, so a setter called after one serialization shows up
        // in the next. putOpt drops nulls: with only oldPass and token set, the body holds just
        // those two keys.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(OLDPASS, oldPass);
        jsonObject.putOpt(OLDPASS_RC, oldPass_RC);
        jsonObject.putOpt(NEWPASS, newPass);
        jsonObject.putOpt(NEWPASS_RC, newPass_RC);
        jsonObject.putOpt(NEWPASS2, newPass2);
        jsonObject.putOpt(NEWPASS2_RC, newPass2_RC);
        jsonObject.putOpt(TOKEN, token);
        // state and activ are declared first but written last. Each put uses a distinct key, so
        // reordering these lines does not change which values are sent.
        jsonObject.putOpt(STATE, state);
        jsonObject.putOpt(ACTIV, activ);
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
    
    public void setState(String state) {
        this.state = state;
    }
    
    public void setActiv(String activ) {
        this.activ = activ;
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

}
