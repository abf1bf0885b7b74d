/*
 * Builds the request parameters for the EntCbrQueryDetail call. A caller sets the transaction id,
 * then serialJsonObject turns it into a one-key JSON object, while the overridden getters give the
 * base request its fixed method name, ID and conversation-id flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCbrQueryDetailParams extends MABIIBaseParamsReqModel{
	
	private static final String METHOD = "EntCbrQueryDetail";
	private static final String ID = "8";
	/**
	 * Never reassigned, so isConversationId always reports false.
	 */
	private boolean isConversationId = false;
	
	private String transId;
	private static final String TRANSID = "transId";
	public void setTransId(String transId) {
		this.transId = transId;
	}
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject params = new JSONObject();
		// putOpt skips a null value, so if setTransId was never called the result is {}.
		params.putOpt(TRANSID, transId);
		return params;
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
}
