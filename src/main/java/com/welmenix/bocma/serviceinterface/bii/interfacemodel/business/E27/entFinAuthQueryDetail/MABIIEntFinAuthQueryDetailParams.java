/*
 * Builds the request body for the EntFinAuthQueryDetail call. A caller sets any of the five string
 * values through the setters, and serialJsonObject then copies them into a fresh JSON object under
 * fixed keys. The overrides report the method name, the id "8" and a conversation flag that is
 * always false. No setter checks or changes its value.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业网银批量操作-理财产品申购,赎回的信息查看
 * 
 */
public class MABIIEntFinAuthQueryDetailParams extends
	MABIIBaseParamsReqModel {

    private static final String METHOD = "EntFinAuthQueryDetail";
    private static final String ID = "8";
    /**
     * Never reassigned, so isConversationId() returns false for every instance.
     */
    private boolean isConversationId = false;
    private String transactionId;
    private String authType;
    private String timeStamp;
    private String nanos;
    private String needSign;
    /**
     * 交易流水号
     */
    private static final String TRANSACTIONID = "transactionId";

    /**
     * 认证类型
     */
    private static final String AUTHTYPE = "authType";

    /**
     * 时间戳
     */
    private static final String TIMESTAMP = "timeStamp";
    /**
     * 纳秒
     */
    private static final String NANOS = "nanos";

    /**
     * 是否需要电子签名
     */
    private static final String NEEDSIGN = "needSign";

    @Override
    public JSONObject serialJsonObject() throws Exception {

	// A new object is built on each call, so setter changes made after one serialization appear in
	// the next one. putOpt skips a pair whose value is null, so an unset field is left out rather
	// than sent as null: with only transactionId and authType set, the body has just those two
	// keys.
	JSONObject jsonobj = new JSONObject();
	jsonobj.putOpt(TRANSACTIONID, transactionId);
	jsonobj.putOpt(AUTHTYPE, authType);
	jsonobj.putOpt(TIMESTAMP, timeStamp);
	jsonobj.putOpt(NANOS, nanos);
	jsonobj.putOpt(NEEDSIGN, needSign);

	return jsonobj;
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

    public void setTransactionId(String transactionId) {
	this.transactionId = transactionId;
    }

    public void setAuthType(String authType) {
	this.authType = authType;
    }

    public void setTimeStamp(String timeStamp) {
	this.timeStamp = timeStamp;
    }

    public void setNanos(String nanos) {
	this.nanos = nanos;
    }

    public void setNeedSign(String needSign) {
	this.needSign = needSign;
    }
}
