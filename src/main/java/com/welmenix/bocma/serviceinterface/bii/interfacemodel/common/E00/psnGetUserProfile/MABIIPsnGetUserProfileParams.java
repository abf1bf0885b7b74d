/*
 * Request body for PsnGetUserProfile that carries a single lookup field, with the conversation
 * flag left false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnGetUserProfile;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIPsnGetUserProfileParams extends MABIIBaseParamsReqModel{
	private final static String METHOD = "PsnGetUserProfile";

	private final static String ID = "2";
	
	/**
	 * Capital K here, while the delete, set and reset requests send lowercase "key"; the JSON
	 * field name comes from this constant, not from the Java field name.
	 */
	private final static String KEY = "Key";
	
	private String Key;
	
	private boolean isConversationId = false;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(KEY, Key);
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
		Key = key;
	}

}
