/*
 * Builds the request body for the EntCndDepConsignSubmit call. serialJsonObject copies eleven
 * caller-set string fields into a JSONObject under their wire keys. getMethod and getID return the
 * fixed method name and code for the call, and isConversationId always answers true. Setters can
 * be called in any order, and the JSON reflects whatever each field holds when serialJsonObject
 * runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 大额存单支取(办理)——提交预览
 */
public class MABIIEntCndDepConsignSubmitParams extends MABIIBaseParamsReqModel {

    /**
     * This flag is never changed after initialisation, since the class has no setter for it.
     */
    private boolean isConversationId = true;

    /**
     * doc JSON Key
     */
    private static final String METHOD = "EntCndDepConsignSubmit";
    /**
     * 交易码
     */
    private static final String ID = "8";
    /**
     * 账户ID
     */
    private static final String ACCOUNTID = "accountId";
    /**
     * 通知ID
     */
    private static final String NOTICEACTID = "noticeActId";
    /**
     * 存款种类
     */
    private static final String DEPTYPE = "depType";
    /**
     * 交易币种
     */
    private static final String CURRENCYCODE = "currencyCode";
    /**
     * 交易金额
     */
    private static final String TRFAMT = "trfAmt";
    /**
     * 是否定活互转
     */
    private static final String ISREALTIME = "isRealTime";
    /**
     * 存款到期日
     */
    private static final String DEPDATE = "depDate";
    /**
     * 存单ID
     */
    private static final String BUSINESSID = "businessId";
    /**
     * 存单正文备注
     */
    private static final String FURINFO = "furInfo";
    /**
     * 参数ID
     */
    private static final String PARAMID = "id";

    /**
     * 交易流水唯一性
     */
    private static final String TOKEN = "token";


    /**
     * 账户ID
     */
    private String accountId;
    /**
     * 通知ID
     */
    private String noticeActId;
    /**
     * 存款种类
     */
    private String depType;
    /**
     * 交易币种
     */
    private String currencyCode;
    /**
     * 交易金额
     */
    private String trfAmt;
    /**
     * 是否定活互转
     */
    private String isRealTime;
    /**
     * 存款到期日
     */
    private String depDate;
    /**
     * 存单ID
     */
    private String businessId;
    /**
     * 存单正文备注
     */
    private String furInfo;
    /**
     * 参数ID
     */
    private String id;

    /**
     * 交易流水唯一性
     */
    private String token;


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
        // Because putOpt drops null values, a field that was never set is missing from the body,
        // while an empty string is still sent. For example, setting only businessId to "B7" and
        // trfAmt to "100.00" yields an object with just those two keys and values.
        JSONObject jsonParam = new JSONObject();
        jsonParam.putOpt(ACCOUNTID, accountId);
        jsonParam.putOpt(NOTICEACTID, noticeActId);
        jsonParam.putOpt(DEPTYPE, depType);
        jsonParam.putOpt(CURRENCYCODE, currencyCode);
        jsonParam.putOpt(TRFAMT, trfAmt);
        jsonParam.putOpt(ISREALTIME, isRealTime);
        jsonParam.putOpt(DEPDATE, depDate);
        jsonParam.putOpt(BUSINESSID, businessId);
        jsonParam.putOpt(FURINFO, furInfo);
        // The id field is sent under the key "id" through PARAMID. It is a body value set by setId
        // and is unrelated to the fixed code that getID returns.
        jsonParam.putOpt(PARAMID, id);
        jsonParam.putOpt(TOKEN, token);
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

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setNoticeActId(String noticeActId) {
        this.noticeActId = noticeActId;
    }

    public void setDepType(String depType) {
        this.depType = depType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTrfAmt(String trfAmt) {
        this.trfAmt = trfAmt;
    }

    /**
     * isRealTime is a String, not a boolean, so it is sent as whatever text the caller supplies.
     */
    public void setIsRealTime(String isRealTime) {
        this.isRealTime = isRealTime;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    /**
     * setId fills the body's id entry; calling it does not change what getID returns.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Like every field here, token is sent only if it was set, and its content is not checked.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
