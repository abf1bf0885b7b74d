/*
 * Holds one global message parsed from a JSON object. parserJSONObject copies content, id,
 * creation and modification dates, subject and type as strings. It reads popFlag as an int, to be
 * compared with POP_NO and POP_YES. The getters return the stored values, and every field stays at
 * its default until parserJSONObject runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntGlobalMessageQuery;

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

	private final static String GLOBALMESSAGEMODDATE="globalMessageModDate";//globalMessageModDate修改时间

	private final static String GLOBALMESSAGESUBJECT="globalMessageSubject";//globalMessageSubject主题

	private final static String GLOBALMESSAGETYPE="globalMessageType";//globalMessageType消息类型

	private String globalMessageContent;
	private String globalMessageId;
	/**
	 * Kept as an int so callers can test it against POP_NO and POP_YES.
	 */
	private int popFlag;
	private String globalMessageCreateDate;

	private String globalMessageSubject;

	private String globalMessageModDate;
	private String globalMessageType;
	/**popFlag 取值：不自动弹出 / 自动弹出*/
	public static final int POP_NO = 0;
	public static final int POP_YES = 1;

	@Override
	public void parserJSONObject(JSONObject obj) {
		// obj must be non-null. Each optString call turns a missing key into "".
		globalMessageContent=obj.optString(GLOBALMESSAGECONTENT);
		globalMessageId=obj.optString(GLOBALMESSAGEID);
		// optInt returns 0 when the key is missing or not numeric, which equals POP_NO, so an
		// absent flag reads as "do not pop up". A numeric string such as "1" is converted and
		// becomes POP_YES.
		popFlag=obj.optInt(POPFLAG);
		globalMessageCreateDate=obj.optString(GLOBALMESSAGECREATEDATE);
		globalMessageModDate=obj.optString(GLOBALMESSAGEMODDATE);
		globalMessageSubject=obj.optString(GLOBALMESSAGESUBJECT);
		globalMessageType=obj.optString(GLOBALMESSAGETYPE);
	}

	public String getGlobalMessageContent() {
		return globalMessageContent;
	}

	public String getGlobalMessageId() {
		return globalMessageId;
	}

	public int getPopFlag() {
		return popFlag;
	}

	public String getGlobalMessageCreateDate() {
		return globalMessageCreateDate;
	}

	public String getGlobalMessageSubject() {
		return globalMessageSubject;
	}

	public String getGlobalMessageModDate() {
		return globalMessageModDate;
	}

	public String getGlobalMessageType() {
		return globalMessageType;
	}
}
