/*
 * Builds the request for the EntFinStructAuthNum method, which carries no fields: serialJsonObject
 * returns a new empty JSON object on every call, and the class supplies only the method name and
 * ID.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthNum;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业平台服务:EntFinStructAuthNum 请求参数模型类（无请求参数）
 */

public class MABIIEntFinStructAuthNumParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntFinStructAuthNum";

	private static final String ID = "8";

	/**
	 * Kept false here, unlike the other request models in this package, which set it true;
	 * isConversationId returns it unchanged.
	 */
	private boolean isConversationId = false;

	@Override
	public JSONObject serialJsonObject() throws Exception {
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
