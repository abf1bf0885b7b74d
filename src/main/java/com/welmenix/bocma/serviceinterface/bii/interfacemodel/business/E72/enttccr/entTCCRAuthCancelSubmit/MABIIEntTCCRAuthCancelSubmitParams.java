/*
 * Builds the request body for the EntTCCRAuthCancelSubmit call. A caller sets the transaction id,
 * the two timestamp parts and the token through the setters. serialJsonObject then turns them into
 * a flat JSON object, and getMethod, getID and isConversationId supply the fixed routing values
 * that the base request model asks for.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRAuthCancelSubmitParams extends MABIIBaseParamsReqModel {

    /**
     * Each key constant is spelled exactly like the field it carries, so the JSON keys match the
     * field names one to one.
     */
    private static final String TRANSID = "transId";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String TOKEN = "token";
    private static final String ID = "8";
    private static final String METHOD = "EntTCCRAuthCancelSubmit";
    /**
     * 交易编号
     */
    private String transId;
    /**
     * 时间戳
     */
    private String timestampTime;
    /**
     * 时间戳
     */
    private String timestampNanos;
    /**
     * 动态口令
     */
    private String token;
    /**
     * 是否是conversationId
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so the key of any setter that was never called is left out of
        // the body rather than sent as empty.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(TIMESTAMPTIME, timestampTime);
        jsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
        jsonObject.putOpt(TOKEN, token);
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        // Always true, because the field has no setter; the list request returns false here
        // instead.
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

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
