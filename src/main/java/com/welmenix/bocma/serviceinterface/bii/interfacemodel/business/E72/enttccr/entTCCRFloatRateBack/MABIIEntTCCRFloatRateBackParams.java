/*
 * Builds the request body for withdrawing a floating-rate calculation. A caller fills in fields
 * through the setters, and then serialJsonObject turns them into one flat JSON object. getMethod,
 * getID and isConversationId report fixed values for this request. Any field that is still null
 * when the object is built is left out of the JSON by putOpt and is not sent as a null value.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateBack;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * entTCCRFloatRateBack(浮动利率列表测算撤回)接口的Params
 */
public class MABIIEntTCCRFloatRateBackParams extends MABIIBaseParamsReqModel {

    /**
     * 令牌
     */
    private static final String TOKEN = "token";
    /**
     * 浮动利率编号
     */
    private static final String FLOATRATEID = "floatRateID";
    /**
     * 撤回原因
     */
    private static final String BACKOPINION = "backOpinion";
    /**
     * 时间戳 ( 日期&时分)
     */
    private static final String TIMESTAMPTIME = "timestampTime";
    /**
     * 时间戳 (细化到纳秒)
     */
    private static final String TIMESTAMPNANOS = "timestampNanos";

    /**
     * 接口方法名称
     */
    private static final String METHOD = "EntTCCRFloatRateBack";

    /**
     * 接口ID
     */
    private static final String ID = "8";

    /**
     * 令牌
     */
    private String token;
    /**
     * 浮动利率编号
     */
    private String floatRateID;
    /**
     * 撤回原因
     */
    private String backOpinion;
    /**
     * 时间戳 ( 日期&时分)
     */
    private String timestampTime;
    /**
     * 时间戳 (细化到纳秒)
     */
    private String timestampNanos;

    /**
     * 检验是否带ConversationId
     */
    private boolean isConversationId = true;

    /**
     * Each field goes under its own wire key, and putOpt skips null values. For example, if only
     * token and floatRateID were set, the result is {"token":…,"floatRateID":…} with no
     * backOpinion or timestamp keys.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(TOKEN, token);
        jsonObject.putOpt(FLOATRATEID, floatRateID);
        jsonObject.putOpt(BACKOPINION, backOpinion);
        jsonObject.putOpt(TIMESTAMPTIME, timestampTime);
        jsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
        return jsonObject;
    }

    /**
     * 检验是否带ConversationId
     *
     * @return
     */
    @Override
    protected boolean isConversationId() {
        // The field starts as true and no setter changes it, so this request always answers true.
        return isConversationId;
    }

    /**
     * 获取接口方法
     *
     * @return
     */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /**
     * 获取接口的ID
     *
     * @return
     */
    @Override
    public String getID() {
        return ID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFloatRateID(String floatRateID) {
        this.floatRateID = floatRateID;
    }

    public void setBackOpinion(String backOpinion) {
        this.backOpinion = backOpinion;
    }

    /**
     * The two timestamp parts are sent as separate strings under timestampTime and timestampNanos.
     * MABIIListResult exposes getters that read keys with these same names.
     */
    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
