/*
 * Holds one message entry read from a JSON object. parserJSONObject copies the content, id, pop
 * flag and creation date as strings, and the getters return them. Unlike the class of the same
 * name in the EntGlobalMessageQuery package, this one keeps popFlag as a string and reads no
 * subject, type or modification date.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * @Title: MABIIGlobalMessageResModel
 * @Description: 消息
 */

public class MABIIGlobalMessageResModel implements ParserJSONObject {

	/**消息内容*/
	private final static String GLOBALMESSAGECONTENT="globalMessageContent";

	/**消息ID*/
	private final static String GLOBALMESSAGEID="globalMessageId";

	/**是否自动弹出*/
	private final static String POPFLAG="popFlag";

	/**发站日期*/
	private final static String GLOBALMESSAGECREATEDATE="globalMessageCreateDate";

	private String globalMessageContent;
	private String globalMessageId;
	private String popFlag;
	private String globalMessageCreateDate;

	@Override
	public void parserJSONObject(JSONObject obj) {
		// obj must not be null, or this first call throws NullPointerException. Any missing key
		// becomes "".
		globalMessageContent=obj.optString(GLOBALMESSAGECONTENT);
		globalMessageId=obj.optString(GLOBALMESSAGEID);
		popFlag=obj.optString(POPFLAG);
		globalMessageCreateDate=obj.optString(GLOBALMESSAGECREATEDATE);
	}

	public String getGlobalMessageContent() {
		return globalMessageContent;
	}

	public String getGlobalMessageId() {
		return globalMessageId;
	}

	public String getPopFlag() {
		return popFlag;
	}

	public String getGlobalMessageCreateDate() {
		return globalMessageCreateDate;
	}
}
