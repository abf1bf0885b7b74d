/*
 * Builds the EntEMsgOpen request from the name, mobile, confirmation code and token that the
 * caller sets beforehand. serialJsonObject writes each value under its key constant into a new
 * JSON object, and the overrides supply the fixed method name, ID and a conversation flag of true.
 * It sends the same four keys as the change-receiver request and differs only in method name.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpen;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业 EMsg 服务开通
 *
 */

public class MABIIEntEMsgOpenParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntEMsgOpen";
    private static final String ID = "8";
    private static final String NAME = "name";
    private static final String MOBILE = "mobile";
    private static final String MOBILECONFIRMCODE = "mobileConfirmCode";
    private static final String TOKEN = "token";

    private String name;
    private String mobile;
    private String mobileConfirmCode;
    private String token;

    /**
     * Always true, since nothing assigns it after construction.
     */
    private  boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null fields, so unset values never appear as JSON nulls.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(NAME,name);
        jsonObject.putOpt(MOBILE,mobile);
        jsonObject.putOpt(MOBILECONFIRMCODE,mobileConfirmCode);
        jsonObject.putOpt(TOKEN,token);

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

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileConfirmCode(String mobileConfirmCode) {
        this.mobileConfirmCode = mobileConfirmCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
