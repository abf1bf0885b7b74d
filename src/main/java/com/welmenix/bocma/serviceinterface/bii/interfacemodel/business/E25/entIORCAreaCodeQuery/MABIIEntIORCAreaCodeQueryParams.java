/*
 * Request model for the EntIORCAreaCodeQuery method. It sends an empty parameter object and gives
 * its base class the method name, a fixed ID and a conversation-ID flag of false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIORCAreaCodeQueryParams extends MABIIBaseParamsReqModel{
	
	private boolean isConversationId = false;

	private static final String ID = "8";
	private static final String METHOD = "EntIORCAreaCodeQuery";
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		return new JSONObject();
	}

	@Override
	protected boolean isConversationId() {
		return this.isConversationId;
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
