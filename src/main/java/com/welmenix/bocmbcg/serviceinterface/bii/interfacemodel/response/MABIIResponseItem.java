/*
 * Parses one reply entry: id, method and status as strings, then a result object of the class set
 * by setResultClass, and an error model only when an "error" object is present.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response;

import org.json.JSONObject;

/**
 * 返回的Item参数模型
 * 
 *
 */
public class MABIIResponseItem implements ParserJSONObject
{
	private static final String ID = "id";
	private static final String STATUS = "status";
	private static final String METHOD = "method";
	private static final String RESULT = "result";
	private static final String ERROR = "error";

	String id;
	String status;
	String method;
	MABIIBaseResultResModel result;
	MABIIErrorResModel error;
	private Class<? extends MABIIBaseResultResModel> clazz;

	public MABIIResponseItem()
	{

	}

	public MABIIBaseResultResModel getResult()
	{
		return result;
	}

	public String getStatus()
	{
		return status;
	}

	public MABIIErrorResModel getError()
	{
		return error;
	}

	public void parserJSONObject(JSONObject jsonObject)
	{
		id = jsonObject.optString(ID);
		method = jsonObject.optString(METHOD);
		status = jsonObject.optString(STATUS);

		try
		{
			// A missing class, or one that cannot be instantiated, is swallowed here, leaving
			// result null so no result is parsed.
			result = clazz.newInstance();
		}
		catch (Exception e)
		{

		}

		if (result != null)
		{
			// The result text is passed raw; an absent key gives an empty string.
			result.parserResult(jsonObject.optString(RESULT));
		}

		JSONObject jsonError = jsonObject.optJSONObject(ERROR);

		if (jsonError != null)
		{
			error = new MABIIErrorResModel();
			error.parserJSONObject(jsonObject.optJSONObject(ERROR));
		}
	}

	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz)
	{
		this.clazz = clazz;
	}

}
