/*
 * Builds the request body for the EntMsgLogOpenSign call from four strings set through the
 * setters, sent with the method name, id "8" and isConversationId true. Each value goes under its
 * own key with the case kept as written, so the one-time code is sent as "Otp".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entMsgLogOpenSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntMsgLogOpenSignParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntMsgLogOpenSign";
	private static final String ID = "8";
	private static final String TOKEN = "token";
	private static final String MOBILE = "mobile";
	private static final String _SIGNEDDATA = "_signedData";
    private static final String OTP = "Otp";
	private String token;
	private String mobile;
	private String _signedData;
	private String Otp;
	private boolean isConversationId = true;
	@Override
	public JSONObject serialJsonObject() throws Exception {

		// putOpt leaves out any field whose setter was never called, so with only mobile and token
		// set the body holds just those two keys.
		JSONObject json = new JSONObject();
		json.putOpt(MOBILE, mobile);
		json.putOpt(TOKEN, token);
		json.putOpt(_SIGNEDDATA, _signedData);
		json.putOpt(OTP, Otp);
		return json;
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

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void set_signedData(String _signedData) {
		this._signedData = _signedData;
	}
    public void setOtp(String Otp) {
        this.Otp = Otp;
    }



}
