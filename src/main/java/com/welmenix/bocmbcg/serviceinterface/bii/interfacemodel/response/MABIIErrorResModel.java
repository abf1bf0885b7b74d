/*
 * Holds the error part of a reply item, with the message, type, code, arguments and argument keys
 * each read as a string.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response;

import org.json.JSONObject;

/**
 * 返回的Error参数模型
 * 
 *
 */
public class MABIIErrorResModel implements ParserJSONObject
{
	private static final String ERRORMESSAGE = "message";
	private static final String TYPE = "type";
	private static final String CODE = "code";
	private static final String ARGUMENTS = "arguments";
	private static final String ARGUMENTKEYS = "argumentKeys";
	private String errorMessage;
	private String type;
	private String code;
	private String arguments;
	private String argumentkeys;

	public MABIIErrorResModel()
	{

	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void parserJSONObject(JSONObject jsonObject)
	{
		// optString gives an empty string for an absent key, so after parsing every getter returns
		// non-null; before parsing they return null.
		errorMessage = jsonObject.optString(ERRORMESSAGE);
		type = jsonObject.optString(TYPE);
		code = jsonObject.optString(CODE);
		// Arguments are kept as text even when they hold a JSON array or object, which then comes
		// back as its JSON string.
		arguments = jsonObject.optString(ARGUMENTS);
		argumentkeys = jsonObject.optString(ARGUMENTKEYS);
	}

	public String getType()
	{
		return type;
	}

	public String getCode()
	{
		return code;
	}

	public String getArguments()
	{
		return arguments;
	}

	public String getArgumentkeys()
	{
		return argumentkeys;
	}

	@Override
	public String toString()
	{
		return "MABIIErrorResModel [errorMessage=" + errorMessage + ", type=" + type + ", code=" + code + ", arguments=" + arguments + ", argumentkeys=" + argumentkeys + "]";
	}

}
