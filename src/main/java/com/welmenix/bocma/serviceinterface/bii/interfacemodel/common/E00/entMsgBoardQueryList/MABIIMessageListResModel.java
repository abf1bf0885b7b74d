/*
 * Holds one message board entry. parserJSONObject copies the createDate, message, userId and
 * userName strings from a messageList element, and the getters return them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIMessageListResModel implements ParserJSONObject {

	private String createDate;
	private String message;
	private String userId;
	private String userName;

	private static final String CREATEDATE = "createDate";
	private static final String MESSAGE = "message";
	private static final String USERID = "userId";
	private static final String USERNAME = "userName";

	@Override
	public void parserJSONObject(JSONObject json) {
		// Missing keys become empty strings through optString. The fields are null only until this
		// method is called.
		this.createDate = json.optString(CREATEDATE);
		this.message = json.optString(MESSAGE);
		this.userId = json.optString(USERID);
		this.userName = json.optString(USERNAME);
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getMessage() {
		return message;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

}
