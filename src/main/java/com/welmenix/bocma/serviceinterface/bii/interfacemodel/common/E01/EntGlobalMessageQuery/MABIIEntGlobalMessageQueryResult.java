/*
 * Parses the message list reply into MABIIGlobalMessageResModel entries from the
 * EntGlobalMessageQuery package. parserResult reads globalMessageList and lets each element fill
 * its own model, then appends it to the list built in the constructor. getGlobalMessageList
 * returns that list directly.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntGlobalMessageQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title: MABIIEntGlobalMessageQueryResult
 */

public class MABIIEntGlobalMessageQueryResult extends MABIIBaseResultResModel {

	private final static String GLOBALMESSAGELIST="globalMessageList";

	private static final long serialVersionUID = 1L;

	private List<MABIIGlobalMessageResModel> globalMessageList;

	public MABIIEntGlobalMessageQueryResult(){
		globalMessageList=new ArrayList<>();
	}

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty reply leaves the list empty rather than null.
			if(!TextUtils.isEmpty(result)){
				JSONObject obj = new JSONObject(result);
				JSONArray array=obj.optJSONArray(GLOBALMESSAGELIST);
				for(int i=0;array!=null&&i<array.length();i++){
					MABIIGlobalMessageResModel globalMessage=new MABIIGlobalMessageResModel();
					// optJSONObject returns null for a non-object element. That null reaches
					// parserJSONObject, whose first optString call then throws
					// NullPointerException, which the JSONException catch below does not handle.
					globalMessage.parserJSONObject(array.optJSONObject(i));
					globalMessageList.add(globalMessage);
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIGlobalMessageResModel> getGlobalMessageList() {
		return globalMessageList;
	}
}
