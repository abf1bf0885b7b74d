/*
 * Builds the parameters for the EntCustSwitch request. serialJsonObject puts the customer id given
 * to setCustomerId into a JSON object. getMethod, getID and isConversationId give the base request
 * model the method name, the id "16" and false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * @Title: MABIIEntCustSwitchParams
 */

public class MABIIEntCustSwitchParams extends MABIIBaseParamsReqModel{

	private final static String ID = "16";

	private final static String METHOD = "EntCustSwitch";

	private final static String CUSTOMERID = "customerId";

	/**客户id*/
	private String customerId;

	private boolean isConversationId = false;

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject object = new JSONObject();
		// putOpt skips a null value, so if setCustomerId was never called the object sent is empty
		// rather than holding a null customerId.
		object.putOpt(CUSTOMERID, customerId);
		return object;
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

}
