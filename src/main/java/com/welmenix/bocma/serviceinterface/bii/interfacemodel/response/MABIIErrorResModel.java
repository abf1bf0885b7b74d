/*
 * Holds the error node of a response item, reading message, type, code, arguments and argumentKeys
 * as strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.response;

import org.json.JSONObject;

/**
 * 用来表示response返回的error model
 * 
 */
public class MABIIErrorResModel implements ParserJSONObject{
	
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

	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public void parserJSONObject(JSONObject object) {
		// optString turns a missing key into an empty string and a non-string value, such as an
		// arguments array, into its JSON text. After parsing, no field is null.
		this.errorMessage = object.optString(ERRORMESSAGE);
		this.type = object.optString(TYPE);
		this.code = object.optString(CODE);
		this.arguments = object.optString(ARGUMENTS);
		this.argumentkeys = object.optString(ARGUMENTKEYS);
	}

	public String getType() {
		return type;
	}

	public String getCode() {
		return code;
	}

	public String getArguments() {
		return arguments;
	}

	public String getArgumentkeys() {
		return argumentkeys;
	}

	@Override
	public String toString() {
		// Puts all five fields into one line of text.
		return "MABIIErrorResModel [errorMessage=" + errorMessage + ", type=" + type + ", code=" + code + ", arguments=" + arguments + ", argumentkeys="
				+ argumentkeys + "]";
	}
}
