/*
 * Builds the request body for the EntInvestProtQueryDetail call: a caller sets the transaction id,
 * and the base request model reads the method name, id and conversation flag through the overrides
 * below.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntInvestProtQueryDetailParams extends MABIIBaseParamsReqModel {
	private static final String METHOD = "EntInvestProtQueryDetail";
	private static final String ID = "8";
	private static final String TRANSACTIONID = "transactionId";
	private boolean isConversationId = false;
	private String transactionId;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject object = new JSONObject();
		// putOpt skips null values, so if setTransactionId was never called the body is an empty
		// object.
		object.putOpt(TRANSACTIONID, transactionId);
		return object;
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

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

}
