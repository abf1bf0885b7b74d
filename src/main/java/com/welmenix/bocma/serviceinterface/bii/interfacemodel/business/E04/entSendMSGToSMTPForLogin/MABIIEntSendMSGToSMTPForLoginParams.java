/*
 * Request model for EntSendMSGToSMTPForLogin, shaped like the SMTP request but without the name.
 * setMobile and setToken fill the two fields, and serialJsonObject builds a new parameter object
 * from them each time it is called.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entSendMSGToSMTPForLogin;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntSendMSGToSMTPForLoginParams extends MABIIBaseParamsReqModel {
	
	private static final String METHOD = "EntSendMSGToSMTPForLogin";
	private static final String ID = "8";
	
	private static final String MOBILE = "mobile";
	private static final String TOKEN = "token";
	
	private	boolean isConversationId = true;
	
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject params = new JSONObject();
		
		// Null fields are left out by putOpt rather than sent as JSON null; with nothing set the
		// result is {}.
		params.putOpt(MOBILE, mobile);
		params.putOpt(TOKEN, token);
		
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
	
	private String mobile;
	private String token;
	
	public void setMobile(String mobile){
		this.mobile = mobile;
	}
	
	public void setToken(String token){
		this.token = token;
	}
}
