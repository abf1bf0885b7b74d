/*
 * Builds the EntEMsgChangeReceiverInfo request, carrying the new receiver name and mobile along
 * with a confirmation code and a token. Callers set each value through its setter before
 * serialJsonObject runs, and that method copies them into a fresh JSON object on every call. The
 * overrides return constants for the method name, ID and conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgChangeReceiverInfo;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业 EMsg 服务变更接收人信息
 *
 */

public class MABIIEntEMsgChangeReceiverInfoParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntEMsgChangeReceiverInfo";
    private static final String ID = "8";
    private static final String NAME = "name";
    private static final String MOBILE = "mobile";
    private static final String MOBILECONFIRMCODE = "mobileConfirmCode";//验证码
    private static final String TOKEN = "token";

    private String name;
    private String mobile;
    private String mobileConfirmCode;
    private String token;

    /**
     * Fixed at true; no setter exists, so every instance reports the same flag.
     */
    private  boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Each putOpt leaves out its key when the field is null, so a partly filled request
        // serializes only the set fields; for example, setting only name and mobile gives a
        // two-key object.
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
