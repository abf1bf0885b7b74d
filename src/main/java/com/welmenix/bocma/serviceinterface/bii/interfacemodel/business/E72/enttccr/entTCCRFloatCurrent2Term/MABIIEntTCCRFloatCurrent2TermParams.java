/*
 * Holds the inputs of one EntTCCRFloatCurrent2Term request and turns them into a JSON body. The
 * caller sets the account, business, note, deposit term, amount, timestamp and token fields. Then
 * serialJsonObject writes each non-null field under its key. getMethod and getID give the method
 * name and ID string, and isConversationId always reports true. It carries the same fields as the
 * C2TModSubmit request, except that floatRateID takes the place of transId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatCurrent2Term;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRFloatCurrent2TermParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntTCCRFloatCurrent2Term";
    /**
     * Holds the same value as the C2TModSubmit and detail requests; getID returns it unchanged.
     */
    private static final String ID = "8";
    /**
     * 现转通账户
     */
    private static final String CURRENTACCOUNTID = "currentAccountId";
    /**
     * 商家
     */
    private static final String BUSINESSID = "businessId";
    /**
     * 转账附言
     */
    private static final String FURINFO = "furInfo";
    /**
     * 存款期限(通知、整存整取存期)
     */
    private static final String FLOATRATEID = "floatRateID";
    /**
     * 存款金额
     */
    private static final String DEPOSITAMOUNT = "depositAmount";
    /**
     * 时间戳信息
     */
    private static final String TIMESTAMPTIME = "timestampTime";
    /**
     * 纳秒数信息
     */
    private static final String TIMESTAMPNANOS = "timestampNanos";
    /**
     * 交易认证令牌信息
     */
    private static final String TOKEN = "token";

    /**
     * 现转通账户
     */
    private String currentAccountId;
    /**
     * 商家
     */
    private String businessId;
    /**
     * 转账附言
     */
    private String furInfo;
    /**
     * 存款期限(通知、整存整取存期)
     */
    private String floatRateID;
    /**
     * 存款金额
     */
    private String depositAmount;
    /**
     * 时间戳信息
     */
    private String timestampTime;
    /**
     * 纳秒数信息
     */
    private String timestampNanos;
    /**
     * 交易认证令牌信息
     */
    private String token;

    /**
     * Fixed at true with no setter, so the override below always returns true.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Built fresh on each call, so the result reflects the setter values at the moment of the
        // call and earlier results stay as they were.
        JSONObject json = new JSONObject();
        json.putOpt(CURRENTACCOUNTID, this.currentAccountId);
        json.putOpt(BUSINESSID, this.businessId);
        json.putOpt(FURINFO, this.furInfo);
        // floatRateID is sent exactly as set, and like every other field it is dropped from the
        // body when null because putOpt ignores null values; a request built without
        // setFloatRateID therefore carries no term at all.
        json.putOpt(FLOATRATEID, this.floatRateID);
        json.putOpt(DEPOSITAMOUNT, this.depositAmount);
        json.putOpt(TIMESTAMPTIME, this.timestampTime);
        json.putOpt(TIMESTAMPNANOS, this.timestampNanos);
        json.putOpt(TOKEN, this.token);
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

    public void setCurrentAccountId(String currentAccountId) {
        this.currentAccountId = currentAccountId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public void setFloatRateID(String floatRateID) {
        this.floatRateID = floatRateID;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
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
