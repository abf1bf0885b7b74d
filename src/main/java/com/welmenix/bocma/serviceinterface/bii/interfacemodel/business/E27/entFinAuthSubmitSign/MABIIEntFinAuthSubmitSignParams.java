/*
 * Request model for the "EntFinAuthSubmitSign" call. Callers fill the private fields through the
 * setters, then serialJsonObject copies each field into a new JSONObject under its key constant.
 * getMethod and getID supply the method name and the interface id "8" to the base request class. A
 * field that was never set stays null and is left out of the JSON, because putOpt skips null
 * values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmitSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

// 理财规划无密认购提交
public class MABIIEntFinAuthSubmitSignParams extends MABIIBaseParamsReqModel {
	// 方法标识
	private static final String METHOD = "EntFinAuthSubmitSign";
	// 接口标识
	private static final String ID = "8";

	// 请求字段
	private static final String TRANSACTIONID = "transactionId";// 交易序列号 [16]数字、字母，区分大小写
	private static final String TIMESTAMP = "timeStamp";// 时间戳 [15]数字
	private static final String NANOS = "nanos";// 请求序列号 [15]数字
	private static final String TOKEN = "token";// 这里是SessionTicket [10]数字，字母，区分大小写
	private static final String OTP = "Otp";// 动态密码[...]数字,字母,区分大小写
	private static final String _SIGNEDDATA = "_signedData";// 签名数据[...]
	private static final String OTP_RC = "Otp_RC";// OTP随机数[...]数字，字母大小写有区分
	private static final String ACTIV = "activ";// 激活码[...]数字,字母,区分大小写
	private static final String STATE = "state";// 客户选择状态

	// JSON对象格式请求数据的接口，注意：这里不需要增加method字段和id字段
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// Keys are case-sensitive on the wire, so "Otp" and "Otp_RC" keep their capital O;
		// changing a constant's text changes what the server receives.
		JSONObject sendJson = new JSONObject();
		// A null value drops the key entirely rather than sending JSON null, while an empty string
		// set by a caller is still sent as "".
		sendJson.putOpt(TRANSACTIONID, transactionId);
		sendJson.putOpt(TIMESTAMP, timeStamp);
		sendJson.putOpt(NANOS, nanos);
		sendJson.putOpt(TOKEN, token);
		sendJson.putOpt(OTP, Otp);
		sendJson.putOpt(_SIGNEDDATA, _signedData);
		sendJson.putOpt(OTP_RC, Otp_RC);
		sendJson.putOpt(ACTIV, activ);
		sendJson.putOpt(STATE, state);
		return sendJson;
	}

	/**
	 * This field is never reassigned in this class, so isConversationId always returns true.
	 */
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

	private String transactionId; // 原交易序列号
	private String timeStamp; // 时间戳
	private String nanos; // 纳秒
	private String token;
	private String Otp; // 动态密码
	private String _signedData; // 签名数据
	private String Otp_RC; // OTP随机数
	private String activ; // 动态密码 OTP 激活码
	private String state; // 动态密码 OTP 状态

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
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

	public void setOtp(String otp) {
		Otp = otp;
	}

	public void set_signedData(String _signedData) {
		this._signedData = _signedData;
	}

	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}

	public void setActiv(String activ) {
		this.activ = activ;
	}

	public void setState(String state) {
		this.state = state;
	}

}
