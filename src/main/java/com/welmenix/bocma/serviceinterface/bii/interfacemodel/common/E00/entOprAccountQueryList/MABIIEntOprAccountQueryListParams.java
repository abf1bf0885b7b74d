/*
 * Builds the request body for the EntOprAccountQueryList method: callers set the three optional
 * fields, and the base request model reads getMethod, getID, isConversationId and serialJsonObject
 * to send it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntOprAccountQueryListParams extends MABIIBaseParamsReqModel{
	private final static String METHOD = "EntOprAccountQueryList";

	private final static String ID = "18";
	
	private final static String FUNCTIONID = "functionId";
	
	private final static String COMPOSITE = "composite";

	private final static String COMPOSFLAG = "composFlag";
	
	private String functionId;
	
	private String composite;
	
	private String composFlag;
	
	/**
	 * Returned by isConversationId; false here, unlike the delete, set and reset profile requests,
	 * which return true.
	 */
	private boolean isConversationId = false;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// putOpt skips a null value, so any field never set is left out of the body rather than
		// sent as null.
		json.putOpt(FUNCTIONID, functionId);
		json.putOpt(COMPOSITE,composite);
		json.putOpt(COMPOSFLAG,composFlag);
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

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

	public void setComposite(String composite) {
		this.composite = composite;
	}

	public void setComposFlag(String composFlag) {
		this.composFlag = composFlag;
	}
	
	
}
