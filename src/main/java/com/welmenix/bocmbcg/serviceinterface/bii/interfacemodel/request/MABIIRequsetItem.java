/*
 * One request entry: serializes the id, conversationId, method and the params' own JSON, all taken
 * from the params model.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request;

import org.json.JSONObject;

/**
 * 请求的Item参数模型
 * 
 *
 */
public class MABIIRequsetItem implements SerialJsonObject
{
	private static final String ID = "id";
	private static final String PARAMS = "params";
	private static final String METHOD = "method";
	private static final String CONVERSATIONID = "conversationId";
	MABIIBaseParamsReqModel params;

	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		// With no params set, the item serializes as an empty object instead of failing.
		if (params != null)
		{
			jsonObject.putOpt(ID, params.getID());
			jsonObject.putOpt(CONVERSATIONID, params.getConversationId());
			jsonObject.putOpt(METHOD, params.getMethod());
			jsonObject.putOpt(PARAMS, params.serialJsonObject());
		}
		return jsonObject;
	}

	public void setParams(MABIIBaseParamsReqModel params)
	{
		this.params = params;
	}

	public String getMethod()
	{
		// Unlike serialJsonObject, this throws NullPointerException when params is unset.
		return params.getMethod();
	}

}
