/*
 * Parses the EntMsgBoardQueryList response into a list of message entries. parserResult reads the
 * messageList array and parses each element with MABIIMessageListResModel. Each entry is appended
 * to the list that getMessageList returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntMsgBoardQueryListResult extends
		MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String MESSAGELIST = "messageList";
	private List<MABIIMessageListResModel> messageList = new ArrayList<MABIIMessageListResModel>();

	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text leaves the list untouched.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				// A missing messageList key, or one that is not an array, gives null here and
				// leaves the list empty.
				JSONArray messageListJSONArray= json.optJSONArray(MESSAGELIST);
				if(messageListJSONArray!=null) {
					for (int i = 0; i < messageListJSONArray.length(); i++) {
						MABIIMessageListResModel messageListModel = new MABIIMessageListResModel();
						messageListModel.parserJSONObject(messageListJSONArray.optJSONObject(i));
						// Entries are appended on every call, so parsing two responses keeps the
						// entries of both.
						messageList.add(messageListModel);
					}
					
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw, so malformed text is logged and the list
			// keeps its earlier contents.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIMessageListResModel> getMessageList() {
		return messageList;
	}

}
