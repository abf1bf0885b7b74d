/*
 * Describes the EntSettleQueryOperatorInfo request for the base request model: a fixed method
 * name, the id "8", no conversation id and no parameters of its own.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleQueryOperatorInfo;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntSettleQueryOperatorInfoParams extends MABIIBaseParamsReqModel{

	private boolean isConversationId = false;
	private final static String METHOD = "EntSettleQueryOperatorInfo";
	private final static String ID = "8";
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// A new empty object is built on each call, so the request carries no fields.
		return new JSONObject();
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
