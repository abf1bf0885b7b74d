/*
 * Builds the request body for the EntCndDepConsignFloatSubmit call from eight caller-set string
 * fields. serialJsonObject copies these into a JSONObject under their wire keys. getMethod and
 * getID name the call, and isConversationId always answers true. The class computes nothing
 * itself: amounts, identifiers, the token and both timestamp parts all arrive as ready-made
 * strings through the setters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignFloatSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 大额存单自动续存(办理)——提交预览
 */
public class MABIIEntCndDepConsignFloatSubmitParams extends MABIIBaseParamsReqModel {

    /**
     * There is no setter and no assignment after initialisation, so the override that returns this
     * flag always gives true.
     */
    private boolean isConversationId = true;

    /**
     * doc JSON Key
     */
    private static final String METHOD = "EntCndDepConsignFloatSubmit";
    /**
     * 交易码
     */
    private static final String ID = "8";
    /**
     * 账户ID
     */
    private static final String ACCOUNTID = "accountId";


    /**
     * 续存起存金额
     */
    private static final String TRFAMT = "trfAmt";

    /**
     * 浮动利率存单编号
     */
    private static final String BUSINESSID = "businessId";
    /**
     * 浮动利率方式
     */
    private static final String FURINFO = "furInfo";
    /**
     * 浮动利率代码
     */
    private static final String FLOATRATEID = "floatRateID";

    /**
     * 交易流水唯一性
     */
    private static final String TOKEN = "token";
    /**
     * 交易执行日期
     */
    private static final String TIMESTAMPTIME = "timestampTime";
    /**
     * 交易执行纳秒
     */
    private static final String TIMESTAMPNANOS = "timestampNanos";


    /**
     * 账户ID
     */
    private String accountId;
    /**
     * 续存起存金额
     */
    private String trfAmt;
    /**
     * 浮动利率存单编号
     */
    private String businessId;
    /**
     * 浮动利率方式
     */
    private String furInfo;
    /**
     * 浮动利率代码
     */
    private String floatRateID;
    /**
     * 交易流水唯一性
     */
    private String token;
    /**
     * 交易执行日期
     */
    private String timestampTime;
    /**
     * 交易执行纳秒
     */
    private String timestampNanos;


    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * 序列化实体Json对象
     *
     * @return JSONObject
     * @throws Exception 序列化异常
     */
    public JSONObject serialJsonObject() throws Exception {
        // putOpt leaves out any field that is still null, so only the fields that were set appear.
        // An empty string still counts as set and is sent as "".
        JSONObject jsonParam = new JSONObject();
        jsonParam.putOpt(ACCOUNTID, accountId);
        jsonParam.putOpt(TRFAMT, trfAmt);
        jsonParam.putOpt(BUSINESSID, businessId);
        jsonParam.putOpt(FURINFO, furInfo);
        jsonParam.putOpt(FLOATRATEID, floatRateID);
        jsonParam.putOpt(TOKEN, token);
        // timestampTime and timestampNanos are sent as two separate strings, exactly as the caller
        // set them. Nothing here reads a clock or checks that the two agree.
        jsonParam.putOpt(TIMESTAMPTIME, timestampTime);
        jsonParam.putOpt(TIMESTAMPNANOS, timestampNanos);
        return jsonParam;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    /**
     * Each setter overwrites the stored value with no validation. Passing null removes that key
     * from the next serialized body.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setTrfAmt(String trfAmt) {
        this.trfAmt = trfAmt;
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
