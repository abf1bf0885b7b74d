/*
 * Request model for EntShutdownMobileSvrConfirm. Mobile and token are set through the setters, and
 * serialJsonObject writes them into a new parameter object. The method name, ID and conversation
 * flag are exposed to the base class through the overridden getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entShutdownMobileSvrConfirm;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntShutdownMobileSvrConfirmParams extends MABIIBaseParamsReqModel {
	
	private static final String METHOD = "EntShutdownMobileSvrConfirm";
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
		
		params.putOpt(MOBILE, mobile);
		// This line uses put rather than putOpt. put with a null value removes the key, so on this
		// fresh object a null token is left out just as with putOpt.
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
		
	private String mobile;
	private String token;
	
	public void setMobile(String mobile){
		this.mobile = mobile;
	}
	
	public void setToken(String token){
		this.token = token;
	}
}
