/*
 * Request for the EntFinAuthNum method, which sends no parameters: serialJsonObject returns an
 * empty JSONObject, and the other overrides return the fixed method name, the id "8" and a
 * conversation flag of false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNum;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 获取密码验证方式 请求
 */
public class MABIIEntFinAuthNumParams extends MABIIBaseParamsReqModel{
	
	private boolean isConversationId = false;
	
	private static final String METHOD = "EntFinAuthNum";
	private static final String ID = "8";
	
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

	@Override
	public JSONObject serialJsonObject() throws Exception {
		return new JSONObject();
	}
}
