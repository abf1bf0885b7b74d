/*
 * Builds the request body for the EntFinAuthStructDetail call in the same way as the query detail
 * request, but with four values and no authType key. Setters store strings, serialJsonObject
 * copies them under fixed keys, and the overrides give the method name, the id "8" and a
 * conversation flag that is always false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业网银批量结构性存款签约,解约服务的信息查看
 * 
 */
public class MABIIEntFinAuthStructDetailParams extends
	MABIIBaseParamsReqModel {

    private static final String METHOD = "EntFinAuthStructDetail";
    private static final String ID = "8";
    /**
     * Not reassigned anywhere in the class, so isConversationId() is always false.
     */
    private boolean isConversationId = false;
    private String transactionId;
    private String timeStamp;
    private String nanos;
    private String needSign;
    /**
     * 交易流水号
     */
    private static final String TRANSACTIONID = "transactionId";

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

	// putOpt leaves out each null value, so only fields set before this call become keys. An empty
	// string is still sent as a key with value "".
	JSONObject jsonobj = new JSONObject();
	jsonobj.putOpt(TRANSACTIONID, transactionId);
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
