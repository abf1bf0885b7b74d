/*
 * Holds one handler record read from a handlerList element. parserJSONObject copies five string
 * fields from the JSON object by their keys, and the getters return them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIHandlerListResModel implements ParserJSONObject {

	private String handlerId;
	private String handlerName;
	private String action;
	private String handleTime;

	private String channel;

	private static final String HANDLERID = "handlerId";
	private static final String HANDLERNAME = "handlerName";
	private static final String ACTION = "action";
	private static final String HANDLETIME = "handleTime";
	private static final String CHANNEL = "channel";

	@Override
	public void parserJSONObject(JSONObject json) {
		// optString returns an empty string for a missing key. For example, {"handlerId":"7"}
		// leaves handlerName, action, handleTime and channel as "". Before this method runs, every
		// getter returns null.
		this.handlerId = json.optString(HANDLERID);
		this.handlerName = json.optString(HANDLERNAME);
		this.action = json.optString(ACTION);
		this.handleTime = json.optString(HANDLETIME);
		this.channel = json.optString(CHANNEL);
	}

	public String getHandlerId() {
		return handlerId;
	}

	public String getHandlerName() {
		return handlerName;
	}

	public String getAction() {
		return action;
	}

	public String getHandleTime() {
		return handleTime;
	}

	public String getChannel() {
		return channel;
	}

}
