/*
 * Builds the request body for the EntWelcomeInfoSet call: callers set a welcome message and a
 * token, and serialJsonObject copies whichever of them are non-null into a JSON object, while
 * getMethod and getID give the fixed method name and the id "4".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entWelcomeInfoSet;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <p>
 * <b>设置欢迎信息请求类</b>
 * </p>
 * 
 */
public class MABIIEntWelcomeInfoSetParams extends MABIIBaseParamsReqModel {

    private static final String ID = "4";

    private static final String METHOD = "EntWelcomeInfoSet";

    /** 欢迎信息 */
    private static final String WELCOMEMSG = "welcomeMsg";

    /** token */
    private static final String TOKEN = "token";

    /**
     * Held true and only read through the isConversationId() override; no setter changes it,
     * unlike the bulk origin query request, which holds false.
     */
    private boolean isConversationId = true;

    private String welcomeMsg;

    private String token;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a null value, so a field never set is left out of the body rather than sent
        // as null; an empty string is still sent.
        jsonObject.putOpt(WELCOMEMSG, this.welcomeMsg);
        jsonObject.putOpt(TOKEN, this.token);
        return jsonObject;
    }

    /**
     * setter:欢迎信息
     * */
    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    /** setter:token */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * getter : method
     * */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /**
     * getter : id
     * */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * getter : isConversationId
     * */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }
}
