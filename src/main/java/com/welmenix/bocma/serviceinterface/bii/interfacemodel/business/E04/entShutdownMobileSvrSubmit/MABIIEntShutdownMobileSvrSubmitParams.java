/*
 * Request model for EntShutdownMobileSvrSubmit. The caller sets Smc, Otp, _signedData and token,
 * and serialJsonObject writes each one into a fresh object under the key of the same name.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entShutdownMobileSvrSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntShutdownMobileSvrSubmitParams extends MABIIBaseParamsReqModel {
	
	private static final String METHOD = "EntShutdownMobileSvrSubmit";
	private static final String ID = "8";
	
	private static final String SMC = "Smc";
	private static final String OTP = "Otp";
	private static final String _SIGNEDDATA = "_signedData";
	private static final String TOKEN = "token";
	
	private	boolean isConversationId = true;
	
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject params = new JSONObject();
		
		// Key case matters: Smc and Otp are sent with a capital first letter, exactly as in the
		// constants.
		params.putOpt(SMC, Smc);
		params.putOpt(OTP, Otp);
		params.putOpt(_SIGNEDDATA, _signedData);
		// A null token is still absent from the result, because put removes the key when the value
		// is null.
		params.put(TOKEN, token);
		
		return params;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}
	
	private String Smc;
	private String Otp;
	private String _signedData;
	private String token;
	
	public void setSmc(String Smc){
		this.Smc = Smc;
	}
	
	public void setOtp(String Otp){
		this.Otp = Otp;
	}
	
	public void set_signedData(String _signedData){
		this._signedData = _signedData;
	}
	
	public void setToken(String token){
		this.token = token;
	}
}
