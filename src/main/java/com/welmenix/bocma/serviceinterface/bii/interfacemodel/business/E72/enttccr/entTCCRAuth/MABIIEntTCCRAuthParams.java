/*
 * Builds the request body for the EntTCCRAuth server method. Callers fill the seven string fields
 * through the setters, then serialJsonObject turns them into one JSON object keyed by the
 * constants below. getMethod, getID and isConversationId supply the superclass with the method
 * name, the fixed ID and the conversationId choice. The fields have no getters and are read back
 * only during serialization.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 帐挂档间通存委托请求参数类.
 */

public class MABIIEntTCCRAuthParams extends MABIIBaseParamsReqModel {

    /**
     * Always true for this request; isConversationId() returns it unchanged, and nothing in this
     * class reassigns it.
     */
    private boolean isConversationId = true;// 是否采用登录时下发的conversationId
    private static final String TRANSID = "transId";
    private static final String BUSINESSTYPE = "businessType";
    private static final String ISNEEDSIGN = "isNeedSign";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String ACTION = "action";
    private static final String TOKEN = "token";

    private String transId;
    private String businessType;
    private String isNeedSign;
    private String timestampTime;
    private String timestampNanos;
    private String action;
    private String token;
    private final static String METHOD = "EntTCCRAuth";// 服务器的方法名
    private final static String ID = "8";// 各个服务器都有不同的ID
    /*
     * 序列化json对象
     * @throws Exception
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips any pair whose value is null, so a field whose setter was never called is
        // left out of the JSON rather than sent as null. A field set to an empty string through
        // its setter is still sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(BUSINESSTYPE, businessType);
        jsonObject.putOpt(ISNEEDSIGN, isNeedSign);
        jsonObject.putOpt(TIMESTAMPTIME, timestampTime);
        jsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
        jsonObject.putOpt(ACTION, action);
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
    public void setTransId(String transId) {
        this.transId = transId;
    }
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
    public void setIsNeedSign(String isNeedSign) {
        this.isNeedSign = isNeedSign;
    }
    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }
    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
    public void setAction(String action) {
        this.action = action;
    }
    public void setToken(String token) {
        this.token = token;
    }
}
