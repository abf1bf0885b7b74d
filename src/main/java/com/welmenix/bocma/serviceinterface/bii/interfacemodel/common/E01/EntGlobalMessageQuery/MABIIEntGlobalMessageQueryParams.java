/*
 * Describes the EntGlobalMessageQuery request, which sends no parameters. serialJsonObject returns
 * null, and the base request model gets the method name, the id "13" and a false conversation-id
 * flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntGlobalMessageQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * @Title: MABIIEntGlobalMessageQueryParams
 * @Description: 获取消息列表
 */

public class MABIIEntGlobalMessageQueryParams extends MABIIBaseParamsReqModel{

	private final static String ID = "13";

	private final static String METHOD = "EntGlobalMessageQuery";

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
