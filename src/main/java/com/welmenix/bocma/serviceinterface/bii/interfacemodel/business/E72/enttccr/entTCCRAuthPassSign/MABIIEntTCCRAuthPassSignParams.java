/*
 * Builds the JSON request body for the EntTCCRAuthPassSign method. The caller fills the
 * transaction ID, business type, timestamps, token, OTP fields, signed data and state through
 * setters. serialJsonObject then writes every non-null value under its key. Unlike the list-detail
 * request, isConversationId reports true, while getID returns the same ID with a different method
 * name.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRAuthPassSignParams extends MABIIBaseParamsReqModel
{
	//以下对应接口的id
	private static final String ID = "8";
	//以下对应接口方法名的
	private static final String METHOD = "EntTCCRAuthPassSign";
	//交易ID
	private static final String TRANSID = "transId";
	//业务类型
	private static final String BUSINESSTYPE = "businessType";
	//时间戳，从1970/1/1 00:00:00到现在经历的秒数
	private static final String TIMESTAMPTIME = "timestampTime";
	//时间戳，从1970/1/1 00:00:00到现在经历的差几纳秒（毫秒以下）
	private static final String TIMESTAMPNANOS = "timestampNanos";
	//手机银行证书随机数
	private static final String TOKEN = "token";
	//短信验证码
	private static final String OTP = "Otp";
	//手机银行安全认证请求串
	private static final String _SIGNEDDATA = "_signedData";
	//校验验证码是否正确，状态的标志位（原值返回，上送时进行判断）
	private static final String OTP_RC = "Otp_RC";
	//交易状态
	private static final String ACTIV = "activ";
	//交易状态
	private static final String STATE = "state";
	
	
	/**
	 * Each field starts null and is serialized only after its setter is given a non-null value;
	 * nothing here checks that the OTP, token or signed data were supplied.
	 */
	private String transId;
	private String businessType;
	private String timestampTime;
	private String timestampNanos;
	private String token;
	private String Otp;
	private String _signedData;
	private String Otp_RC;
	private String activ;
	private String state;
	
	/**
	 * Keys are written with their exact case, such as "Otp", "Otp_RC" and "_signedData", because
	 * JSONObject keys are case-sensitive. putOpt drops null values, so after setting only transId
	 * "T1" and Otp "123456" the body is {"transId":"T1","Otp":"123456"}.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject object = new JSONObject();
		object.putOpt(TRANSID, transId);
		object.putOpt(BUSINESSTYPE, businessType);
		object.putOpt(TIMESTAMPTIME, timestampTime);
		object.putOpt(TIMESTAMPNANOS, timestampNanos);
		object.putOpt(TOKEN, token);
		object.putOpt(OTP, Otp);
		object.putOpt(_SIGNEDDATA, _signedData);
		object.putOpt(OTP_RC, Otp_RC);
		object.putOpt(ACTIV, activ);
		object.putOpt(STATE, state);

		return object;
	}

	/**
	 * Instance field initializers run at construction regardless of where they appear in the
	 * class, so this true value is in place before any call to isConversationId.
	 */
	private boolean isConversationId = true;

	@Override
	protected boolean isConversationId()
	{
		return this.isConversationId;
	}

	@Override
	public String getMethod()
	{
		return METHOD;
	}

	@Override
	public String getID()
	{
		return ID;
	}

	/**
	 * @param 对transId进行赋值
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}

	/**
	 * @param 对businessType进行赋值
	 */
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	/**
	 * @param 对timestampTime进行赋值
	 */
	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}

	/**
	 * @param 对timestampNanos进行赋值
	 */
	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}

	/**
	 * @param 对token进行赋值
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * @param 对Otp进行赋值
	 */
	public void setOtp(String Otp) {
		this.Otp = Otp;
	}

	/**
	 * @param 对_signedData进行赋值
	 */
	public void set_signedData(String _signedData) {
		this._signedData = _signedData;
	}

	/**
	 * @param 对Otp_RC进行赋值
	 */
	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}

	/**
	 * @param 对activ进行赋值
	 */
	public void setActiv(String activ) {
		this.activ = activ;
	}

	/**
	 * @param 对state进行赋值
	 */
	public void setState(String state) {
		this.state = state;
	}
	
	
}
