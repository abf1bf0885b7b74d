/*
 * Describes the EntCustSwitchListQuery request, which sends no parameters. serialJsonObject
 * returns null, and the base request model gets the method name, the id "17" and a false
 * conversation-id flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitchListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * @Title: MABIIEntCustSwitchListQueryParams，获取用户可连接客户列表
 */

public class MABIIEntCustSwitchListQueryParams extends MABIIBaseParamsReqModel {

	private final static String ID = "17";

	private final static String METHOD = "EntCustSwitchListQuery";


	private boolean isConversationId = false;


	@Override
	public JSONObject serialJsonObject() throws Exception {
		return null;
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
