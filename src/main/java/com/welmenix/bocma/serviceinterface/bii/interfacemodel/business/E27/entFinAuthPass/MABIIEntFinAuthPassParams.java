/*
 * Holds the parameters of an EntFinAuthPass request and serializes them to JSON. Callers set the
 * eleven string fields, among them Otp, Otp_RC, _signedData and token, through the setters.
 * serialJsonObject then writes each non-null field under its key in a new JSONObject. getMethod,
 * getID and isConversationId return fixed values to the base class.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinAuthPassParams extends MABIIBaseParamsReqModel {

	/**
	 * Only isConversationId reads this flag, and nothing here reassigns it, so this request
	 * reports true, like EntFinAuthNormal and unlike EntFinAuthNum.
	 */
	private boolean isConversationId = true;
	
	private static final String METHOD = "EntFinAuthPass";
	private static final String ID = "8";
	
	private static final String AUTHTYPE = "authType";
	private static final String FINAUTHORDERFLAG = "finAuthOrderFlag";
	private static final String TRANSACTIONID = "transactionId";
	private static final String TIMESTAMP = "timeStamp";
	private static final String NANOS = "nanos";
	/**
	 * The key text matches the field names exactly, including the capital O in Otp and Otp_RC and
	 * the leading underscore in _signedData. Editing a constant's text therefore changes the key
	 * sent in the body.
	 */
	private static final String OTP = "Otp";
	private static final String OTP_RC = "Otp_RC";
	private static final String ACTIV = "activ";
	private static final String STATE = "state";
	private static final String _SIGNEDDATA = "_signedData";
	private static final String TOKEN = "token";
	
	private String authType;
	private String finAuthOrderFlag;
	private String transactionId;
	private String timeStamp;
	private String nanos;
	private String Otp;
	private String Otp_RC;
	private String activ;
	private String state;
	private String _signedData;
	private String token;
	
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

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt drops null values, so only fields whose setters received non-null values appear.
		// An unset Otp, for example, sends no Otp key at all.
		jsonObject.putOpt(AUTHTYPE, authType);
		jsonObject.putOpt(FINAUTHORDERFLAG, finAuthOrderFlag);
		jsonObject.putOpt(TRANSACTIONID, transactionId);
		jsonObject.putOpt(TIMESTAMP, timeStamp);
		jsonObject.putOpt(NANOS, nanos);
		jsonObject.putOpt(OTP, Otp);
		jsonObject.putOpt(OTP_RC, Otp_RC);
		jsonObject.putOpt(ACTIV, activ);
		jsonObject.putOpt(STATE, state);
		jsonObject.putOpt(_SIGNEDDATA, _signedData);
		jsonObject.putOpt(TOKEN, token);
		return jsonObject;
	}
	
	public void setAuthType(String authType){
		this.authType = authType;
	}
	
	public void setFinAuthOrderFlag(String finAuthOrderFlag){
		this.finAuthOrderFlag = finAuthOrderFlag;
	}

	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}
	
	public void setTimeStamp(String timeStamp){
		this.timeStamp = timeStamp;
	}
	
	public void setNanos(String nanos){
		this.nanos = nanos;
	}
	
	public void setOtp(String Otp){
		this.Otp = Otp;
	}
	
	public void setOtp_RC(String Otp_RC){
		this.Otp_RC = Otp_RC;
	}
	
	public void setActiv(String activ){
		this.activ = activ;
	}
	
	public void setState(String state){
		this.state = state;
	}
	
	public void set_signedData(String _signedData){
		this._signedData = _signedData;
	}
	
	public void setToken(String token){
		this.token = token;
	}
}
