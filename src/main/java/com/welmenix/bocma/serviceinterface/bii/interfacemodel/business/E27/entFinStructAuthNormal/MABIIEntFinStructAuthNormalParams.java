/*
 * Request model for the "EntFinStructAuthNormal" call, used the same way as the submit-sign
 * request. Setters fill seven fields, serialJsonObject writes each non-null field under its key,
 * and getMethod and getID report the method name and interface id "8". isConversationId always
 * returns true because its backing field is never reassigned.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthNormal;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

// 理财规划结构性交易认购/赎回账务请求
public class MABIIEntFinStructAuthNormalParams extends
		MABIIBaseParamsReqModel {
	// 方法标识
	private static final String METHOD = "EntFinStructAuthNormal";
	// 接口标识
	private static final String ID = "8";
	// 请求字段
	private static final String TRANSACTIONID = "transactionId";// 原交易序列号 [16]
	// 数字、字母，区分大小写
	private static final String OPTFLAG = "optFlag";// 操作标志[1] B:买入 S:卖出
	private static final String TIMESTAMP = "timeStamp";// 时间戳 [15]数字
	private static final String NANOS = "nanos";// 请求序列号 [15]数字
	private static final String TOKEN = "token";// 这里是SessionTicket [10]
	// 数字，字母，区分大小写
	private static final String NEEDSIGN = "needSign";// [1]交易属性标志 Y:表示需要在交易记录中保留账务方签名信息;
	// N:或者空，表示不需要保留账务方签名信息；
	private static final String REJECTREASON = "rejectReason";// 账务方拒绝原因 [40]

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt leaves null fields out of the JSON. An unset rejectReason or needSign is
		// therefore not sent at all, so the server sees no key instead of an empty value.
		JSONObject sendJson = new JSONObject();
		sendJson.putOpt(TRANSACTIONID, transactionId);
		sendJson.putOpt(OPTFLAG, optFlag);
		sendJson.putOpt(TIMESTAMP, timeStamp);
		sendJson.putOpt(NANOS, nanos);
		sendJson.putOpt(TOKEN, token);
		sendJson.putOpt(NEEDSIGN, needSign);
		sendJson.putOpt(REJECTREASON, rejectReason);
		return sendJson;
	}

	private boolean isConversationId = true;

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
	 * Values are sent exactly as given, with no checking, so optFlag and needSign must already
	 * hold the codes listed beside their key constants.
	 */
	private String transactionId; // 原交易序列号
	private String optFlag; // 操作标志
	private String timeStamp; // 时间戳
	private String nanos; // 纳秒
	private String token;
	private String needSign; // 交易属性标志
	private String rejectReason; // 账务方拒绝原因

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setOptFlag(String optFlag) {
		this.optFlag = optFlag;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setNanos(String nanos) {
		this.nanos = nanos;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setNeedSign(String needSign) {
		this.needSign = needSign;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

}
