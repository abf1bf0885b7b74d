/*
 * Parses the EntHandlerInfoQueryList response text into a list of handler records. parserResult
 * reads the handlerList array and passes each element to
 * MABIIHandlerListResModel.parserJSONObject. Each parsed record is appended to the list that
 * getHandlerList returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntHandlerInfoQueryListResult extends
		MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String HANDLERLIST = "handlerList";
	private List<MABIIHandlerListResModel> handlerList = new ArrayList<MABIIHandlerListResModel>();

	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text leaves the list untouched.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				// optJSONArray gives null when the key is missing or is not an array, so such a
				// response leaves the list empty.
				JSONArray handlerListJSONArray= json.optJSONArray(HANDLERLIST);
				if(handlerListJSONArray!=null) {
					for (int i = 0; i < handlerListJSONArray.length(); i++) {
						MABIIHandlerListResModel handlerListModel = new MABIIHandlerListResModel();
						handlerListModel.parserJSONObject(handlerListJSONArray.optJSONObject(i));
						// Records are appended to the same list on every call, so parsing twice
						// keeps the records from both responses.
						handlerList.add(handlerListModel);
					}
					
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw here, so malformed text is logged and the
			// list stays as it was.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIHandlerListResModel> getHandlerList() {
		return handlerList;
	}

}
