/*
 * Request body for PsnDeleteUserProfile: the key and token set by the caller become the JSON body,
 * and the method name, ID and conversation flag come from the members below.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnDeleteUserProfile;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIPsnDeleteUserProfileParams extends MABIIBaseParamsReqModel{
	private final static String METHOD = "PsnDeleteUserProfile";

	private final static String ID = "2";
	
	private final static String KEY = "key";
	
	private final static String TOKEN = "token";
	
	private String key;
	
	private String token;
	
	/**
	 * True here, as for the set and reset profile requests; the base model reads it through
	 * isConversationId.
	 */
	private boolean isConversationId = true;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// putOpt drops null fields, so an unset key or token is simply absent from the body.
		json.putOpt(KEY, key);
		json.putOpt(TOKEN, token);
		return json;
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
	protected boolean isConversationId() {
		return isConversationId;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
