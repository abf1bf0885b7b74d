/*
 * Builds the request body for the EntHandlerInfoQueryList call. The caller sets a transaction id,
 * and serialJsonObject turns it into a one-key JSON object. getMethod, getID and isConversationId
 * return fixed values that identify the request.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntHandlerInfoQueryListParams extends
		MABIIBaseParamsReqModel {
	
	private static final String ID = "55";
	private static final String METHOD = "EntHandlerInfoQueryList";
	private boolean isConversationId = false;
	private static final String TRANSID = "transId";

	private String transId;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt skips a null value, so if setTransId was never called the object is empty and has
		// no transId key.
		jsonObject.putOpt(TRANSID, transId);
		return jsonObject;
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

	/**
	 * 设置流水号
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}

}
