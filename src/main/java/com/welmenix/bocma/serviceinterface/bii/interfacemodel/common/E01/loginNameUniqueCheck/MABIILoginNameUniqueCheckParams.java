/*
 * Builds the request for the LoginNameUniqueCheck call. Callers set a login name and channel, and
 * serialJsonObject turns them into JSON under the keys loginName and channel. The method name, ID
 * "1" and a false conversation flag are fixed and returned through the overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.loginNameUniqueCheck;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIILoginNameUniqueCheckParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "LoginNameUniqueCheck";
    private static final String ID = "1";

    private static final String LOGINNAME = "loginName";
    private static final String CHANNEL = "channel";

    private String loginName;
    private String channel;
    /**
     * Never changed after construction, so isConversationId always reports false for this request.
     */
    private boolean isConversationId = false;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips a null value, so a field left unset is missing from the JSON rather than
        // sent as null.
        json.putOpt(LOGINNAME, this.loginName);
        json.putOpt(CHANNEL, this.channel);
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
