/*
 * Request model for the EntFinStructAuthPass method, which submits a transaction id, option flag,
 * timestamp with nanos, OTP, signed data and token. Callers fill the fields through the setters
 * before serialJsonObject runs; that method copies each field into a new JSON object under its
 * key. The class reports true from isConversationId and supplies the method name and ID to its
 * base request class.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业平台服务:EntFinStructAuthPass 请求参数模型类（提交OTP、签名数据及token）
 */

public class MABIIEntFinStructAuthPassParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntFinStructAuthPass";

	private static final String ID = "8";

	private boolean isConversationId = true;

	private static final String TRANSACTIONID =   "transactionId";
	private static final String OPTFLAG =   "optFlag";
	private static final String TIMESTAMP =   "timeStamp";
	private static final String NANOS =   "nanos";
	/**
	 * JSON keys are case-sensitive, so this one is sent capitalised as Otp while the other keys
	 * start lowercase.
	 */
	private static final String OTP =   "Otp";
	private static final String _SIGNEDDATA =   "_signedData";
	private static final String TOKEN = "token";

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt skips an entry whose value is null, so any setter that was not called leaves its
		// key out of the request instead of sending null.
		jsonObject.putOpt(TRANSACTIONID, transactionId);
		jsonObject.putOpt(OPTFLAG, optFlag);
		jsonObject.putOpt(TIMESTAMP, timeStamp);
		jsonObject.putOpt(NANOS, nanos);
		jsonObject.putOpt(OTP, Otp);
		jsonObject.putOpt(_SIGNEDDATA, _signedData);
		jsonObject.putOpt(TOKEN, token);

		return jsonObject;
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
	 * transactionId
	 */
	private String transactionId;
	/**
	 * optFlag
	 */
	private String optFlag;
	/**
	 *timeStamp
	 */
	private String timeStamp;
	/**
	 *nanos
	 */
	private String nanos;
	/**
	 *otp
	 */
	private String Otp;
	/**
	 * _signedData
	 */
	private String _signedData;
	/**
	 * token值
	 */
	private String token;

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

	/**
	 * The field name starts with an uppercase letter, so it does not clash with the parameter and
	 * plain assignment reaches it without this.
	 */
	public void setOtp(String otp) {
		Otp = otp;
	}

	public void set_signedData(String _signedData) {
		this._signedData = _signedData;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
