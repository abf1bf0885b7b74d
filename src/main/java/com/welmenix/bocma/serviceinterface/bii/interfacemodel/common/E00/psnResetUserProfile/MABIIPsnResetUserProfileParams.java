/*
 * Request body for PsnResetUserProfile: key, value and token go into the JSON body when set. It
 * shares ID "2" with the other profile requests but has its own method name.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnResetUserProfile;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIPsnResetUserProfileParams extends MABIIBaseParamsReqModel{
	private final static String METHOD = "PsnResetUserProfile";

	private final static String ID = "2";
	
	private final static String KEY = "key";
	
	private final static String VALUE = "value";
	
	private final static String TOKEN = "token";
	
	private String key;
	
	private String value;
	
	private String token;
	
	/**
	 * Reported through isConversationId; true, matching the delete and set profile requests.
	 */
	private boolean isConversationId = true;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// putOpt leaves out null entries, so setting only key and token sends a two-field body
		// with no value entry.
		json.putOpt(KEY, key);
		json.putOpt(VALUE, value);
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

	public void setValue(String value) {
		this.value = value;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
