/*
 * Builds the request for the EntMsgLogOpen method. Callers fill the mobile, confirmation code and
 * token through the setters, and serialJsonObject then packs them into a JSON object under the key
 * constants. getMethod, getID and isConversationId return fixed values to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.EntMsgLogOpen;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntMsgLogOpenParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntMsgLogOpen";
    private static final String ID = "8";
    private static final String MOBILE = "mobile";
    private static final String MOBILECONFIRMCODE = "mobileConfirmCode";//手机号验证码
    private static final String TOKEN = "token";

    private String mobile;
    private String mobileConfirmCode;
    private String token;
    /**
     * Always true, since nothing assigns it after construction; the override below hands it to the
     * base class.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so any field whose setter was never called is left out of the
        // JSON instead of being sent as null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(MOBILE, mobile);
        jsonObject.putOpt(MOBILECONFIRMCODE, mobileConfirmCode);
        jsonObject.putOpt(TOKEN, token);
        return jsonObject;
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
