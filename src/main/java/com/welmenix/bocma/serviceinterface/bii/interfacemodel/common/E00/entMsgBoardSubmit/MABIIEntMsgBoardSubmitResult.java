/*
 * Parses the EntMsgBoardSubmit response into a list of message entries, using the
 * MABIIMessageListResModel in this package. parserResult reads the messageList array, parses each
 * element and appends it to the list that getMessageList returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntMsgBoardSubmitResult extends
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
				// optJSONArray returns null for a missing or non-array messageList, and then no
				// entries are added.
				JSONArray messageListJSONArray= json.optJSONArray(MESSAGELIST);
				if(messageListJSONArray!=null) {
					for (int i = 0; i < messageListJSONArray.length(); i++) {
						MABIIMessageListResModel messageListModel = new MABIIMessageListResModel();
						messageListModel.parserJSONObject(messageListJSONArray.optJSONObject(i));
						// The list is never cleared, so each call adds to the entries already
						// parsed.
						messageList.add(messageListModel);
					}
					
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor throws, so malformed text is logged and nothing is
			// added.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIMessageListResModel> getMessageList() {
		return messageList;
	}

}
