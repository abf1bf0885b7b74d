/*
 * Builds the request that submits a change to how a deposit is handled at maturity (standard
 * version). Callers set the certificate number, the new handling mode, the institution code, the
 * identifying info and the token. serialJsonObject then emits only the fields that are non-null.
 * The conversation-id flag is true, and the method name and ID are fixed constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRHandleWayStandardModifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * entTCCRHandleWayStandardModifySubmit(到期处理方式修改（标准版）)接口的Params
 */
public class MABIIEntTCCRHandleWayStandardModifySubmitParams extends MABIIBaseParamsReqModel {

    /**
     * 存单介质号
     */
    private static final String CDNO = "cdNo";
    /**
     * 到期后处理方式
     */
    private static final String AFTERDUEHANDLEMODE = "AfterDueHandleMode";
    /**
     * 机构码
     */
    private static final String BUSINESSID = "businessId";
    /**
     * 标识信息
     */
    private static final String FURINFO = "furInfo";
    /**
     * 令牌
     */
    private static final String TOKEN = "token";

    /**
     * 接口方法名称
     */
    private static final String METHOD = "EntTCCRHandleWayStandardModifySubmit";

    /**
     * 接口ID
     */
    private static final String ID = "8";

    /**
     * 存单介质号
     */
    private String cdNo;
    /**
     * 到期后处理方式
     */
    private String AfterDueHandleMode;
    /**
     * 机构码
     */
    private String businessId;
    /**
     * 标识信息
     */
    private String furInfo;

    /**
     * 令牌
     */
    private String token;

    /**
     * 检验是否带ConversationId
     */
    private boolean isConversationId = true;

    /**
     * The handling-mode key starts with a capital letter, "AfterDueHandleMode", unlike the other
     * keys. JSON keys are case-sensitive, so this spelling has to match what the server and the
     * matching result class use.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(CDNO, cdNo);
        jsonObject.putOpt(AFTERDUEHANDLEMODE, AfterDueHandleMode);
        jsonObject.putOpt(BUSINESSID, businessId);
        jsonObject.putOpt(FURINFO, furInfo);
        jsonObject.putOpt(TOKEN, token);
        return jsonObject;
    }

    /**
     * 检验是否带ConversationId
     *
     * @return
     */
    @Override
    protected boolean isConversationId() {
        // The field starts as true and nothing changes it.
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

    public void setCdNo(String cdNo) {
        this.cdNo = cdNo;
    }

    /**
     * The parameter is lower-case and the field is capitalized. Because the two names differ, the
     * assignment reaches the field without needing this.
     */
    public void setAfterDueHandleMode(String afterDueHandleMode) {
        AfterDueHandleMode = afterDueHandleMode;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    /**
     * The token is sent under "token", as in the withdrawal request.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
