/*
 * Request model for EntSendMSGToSMTP. The three setters fill name, mobile and token, and each call
 * to serialJsonObject copies them into a fresh parameter object. The base class pairs that object
 * with the method name, ID and conversation flag from the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entSendMSGToSMTP;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntSendMSGToSMTPParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntSendMSGToSMTP";
	private static final String ID = "8";
	
	private static final String NAME = "name";
	private static final String MOBILE = "mobile";
	private static final String TOKEN = "token";
	
	/**
	 * Nothing in this class changes this field, so isConversationId always reports true.
	 */
	private	boolean isConversationId = true;
	
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject params = new JSONObject();
		
		// Each putOpt drops a null value, so with only mobile set the result is {"mobile": ...}
		// with no name or token key.
		params.putOpt(NAME, name);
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
		
	
	private String name;
	private String mobile;
	private String token;
	
	public void setName(String name){
		this.name = name;
	}
	
	public void setMobile(String mobile){
		this.mobile = mobile;
	}
	
	public void setToken(String token){
		this.token = token;
	}
}
