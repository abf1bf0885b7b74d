/*
 * Builds the request that submits one pending structured-deposit transaction for authorisation.
 * The setters fill six string fields. serialJsonObject copies them under the keys transactionId,
 * needSign, timeStamp, nanos, authType and token, leaving out any field still null. Unlike the
 * list request, isConversationId reports true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 结构性存产品交易提交 对应的 Params
 * 类名称：MABIIEntFinAuthSubmitParams
 */
public class MABIIEntFinAuthSubmitParams extends MABIIBaseParamsReqModel {
    /**
     * 接口请求物理文件名
     */
    private static final String ID = "8";

    /**
     * 接口请求功能
     */
    private static final String METHOD = "EntFinAuthSubmit";
    /**
     * 待授权交易流水号
     */
    private static final String TRANSACTIONID = "transactionId";
    /**
     * 是否签约
     */
    private static final String NEEDSIGN = "needSign";
    /**
     * 时间戳
     */
    private static final String TIMESTAMP = "timeStamp";
    /**
     * 纳秒
     */
    private static final String NANOS = "nanos";
    /**
     * 认证类型
     */
    private static final String AUTHTYPE = "authType";
    /**
     * 认证码
     */
    private static final String TOKEN = "token";
    /**
     * 接口是否需要动态参数
     * 需要则为true，不需要则为false
     */
    private boolean isConversationId = true;

    /**
     * transactionId, needSign, timeStamp and nanos use the same keys that MABIIAuthListResult
     * reads from a list entry. Values taken from a chosen entry can therefore go to these setters
     * unchanged.
     */
    private String transactionId;
    private String needSign;
    private String timeStamp;
    private String nanos;
    private String authType;
    private String token;

    /**
     * putOpt skips a null value, so a setter that was never called leaves its key out instead of
     * sending an empty string. An empty string that was set explicitly is sent as it is. Each call
     * builds a fresh object from the current field values.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject object = new JSONObject();
        object.putOpt(TRANSACTIONID, transactionId);
        object.putOpt(NEEDSIGN, needSign);
        object.putOpt(TIMESTAMP, timeStamp);
        object.putOpt(NANOS, nanos);
        object.putOpt(AUTHTYPE, authType);
        object.putOpt(TOKEN, token);

        return object;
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

    /**
     * @param transactionId<br>
     *           待授权交易流水号
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @param needSign<br>
     *           是否签约
     */
    public void setNeedSign(String needSign) {
        this.needSign = needSign;
    }

    /**
     * @param timeStamp<br>
     *           时间戳
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * @param nanos<br>
     *           纳秒
     */
    public void setNanos(String nanos) {
        this.nanos = nanos;
    }

    /**
     * @param authType<br>
     *           认证类型
     */
    public void setAuthType(String authType) {
        this.authType = authType;
    }

    /**
     * @param token<br>
     *           认证码
     */
    public void setToken(String token) {
        // The token is stored and sent exactly as given; nothing here checks its format or length.
        this.token = token;
    }
}
