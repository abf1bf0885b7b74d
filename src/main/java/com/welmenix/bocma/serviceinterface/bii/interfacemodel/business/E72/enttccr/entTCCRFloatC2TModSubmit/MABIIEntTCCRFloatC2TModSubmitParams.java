/*
 * Holds the inputs of one EntTCCRFloatC2TModSubmit request and turns them into a JSON body. A
 * caller fills the eight string fields through the setters. Then serialJsonObject copies each
 * field into a new JSONObject under its key constant. getMethod and getID supply the method name
 * and ID string, and isConversationId always reports true. Nothing is checked here, so amounts,
 * tokens and timestamps go out exactly as they were set.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatC2TModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRFloatC2TModSubmitParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntTCCRFloatC2TModSubmit";
    /**
     * Holds the same value as the ID in the other two request classes; getID returns it unchanged.
     */
    private static final String ID = "8";
    /**
     * 交易流水号
     */
    private static final String TRANSID = "transId";
    /**
     * 现转通账户
     */
    private static final String CURRENTACCOUNTID = "currentAccountId";
    /**
     * 商家
     */
    private static final String BUSINESSID = "businessId";
    /**
     * 存款金额
     */
    private static final String DEPOSITAMOUNT = "depositAmount";
    /**
     * 转账附言
     */
    private static final String FURINFO = "furInfo";
    /**
     * 交易认证令牌信息
     */
    private static final String TOKEN = "token";
    /**
     * 时间戳信息
     */
    private static final String TIMESTAMPTIME = "timestampTime";
    /**
     * 纳秒数信息
     */
    private static final String TIMESTAMPNANOS = "timestampNanos";

    /**
     * 交易流水号
     */
    private String transId;
    /**
     * 现转通账户
     */
    private String currentAccountId;
    /**
     * 商家
     */
    private String businessId;
    /**
     * 存款金额
     */
    private String depositAmount;
    /**
     * 转账附言
     */
    private String furInfo;
    /**
     * 交易认证令牌信息
     */
    private String token;
    /**
     * 时间戳信息
     */
    private String timestampTime;
    /**
     * 纳秒数信息
     */
    private String timestampNanos;

    /**
     * No setter changes this, so every instance answers true from isConversationId(), unlike the
     * detail request, which answers false.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A new object is built on each call, so calling again after a setter picks up the new
        // value and leaves earlier results untouched.
        JSONObject json = new JSONObject();
        // putOpt skips a null value, so a field that was never set is left out of the body rather
        // than sent as null; with only transId and token set, the result has just those two keys.
        json.putOpt(TRANSID, this.transId);
        json.putOpt(CURRENTACCOUNTID, this.currentAccountId);
        json.putOpt(BUSINESSID, this.businessId);
        json.putOpt(DEPOSITAMOUNT, this.depositAmount);
        json.putOpt(FURINFO, this.furInfo);
        json.putOpt(TOKEN, this.token);
        json.putOpt(TIMESTAMPTIME, this.timestampTime);
        json.putOpt(TIMESTAMPNANOS, this.timestampNanos);
        return json;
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

    public void setCurrentAccountId(String currentAccountId) {
        this.currentAccountId = currentAccountId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

}
