/*
 * Top-level request: a header object plus the body array under the key "request", with one params
 * model placed in the body's first item.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.MABIIHeaderModel;

import org.json.JSONObject;

/**
 * 请求的总的参数类，包括header、body
 * 
 *
 */
public class MABIIReqModel implements SerialJsonObject
{
	private static final String HEADER = "header";
	private static final String BODY = "request";

	protected MABIIHeaderModel header;
	protected MABIIBodyReqModel body;

	public MABIIReqModel()
	{
		header = new MABIIHeaderModel();
		body = new MABIIBodyReqModel();
	}

	public void setParams(MABIIBaseParamsReqModel params)
	{
		body.getRequests().get(0).setParams(params);
	}

	public MABIIBodyReqModel getBody()
	{
		return body;
	}

	public String getMethod()
	{
		// Throws NullPointerException when setParams has not been called, since the first item's
		// params is still null.
		return body.getRequests().get(0).getMethod();
	}

	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(HEADER, header.serialJsonObject());
		jsonObject.putOpt(BODY, body.serialJsonArray());
		return jsonObject;
	}

}
