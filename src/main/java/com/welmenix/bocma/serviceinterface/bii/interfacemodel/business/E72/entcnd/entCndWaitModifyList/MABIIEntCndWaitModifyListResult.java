/*
 * Response model for the wait-modify list query: parserResult reads a JSON text, turns each
 * element of its waitModifyList array into a MABIIWaitModifyListResult appended to the list, and
 * stores the count field as a string, which the getters then expose.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改通知存款待修改列表查询返回结果报文
 */  

public class MABIIEntCndWaitModifyListResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;

	private static final String WAITMODIFYLIST = "waitModifyList";
	private static final String COUNT = "count";

	private List<MABIIWaitModifyListResult> waitModifyList = new ArrayList<MABIIWaitModifyListResult>();
	private String count;
	

	public void setWaitModifyList(List<MABIIWaitModifyListResult> waitModifyList) {
		this.waitModifyList = waitModifyList;
	}
	
	public void setCount(String count) {
		this.count = count;
	}

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
			JSONObject js = new JSONObject(result);
			JSONArray jsArray = js.optJSONArray(WAITMODIFYLIST);
			if (jsArray != null) {
				for (int i = 0; i < jsArray.length(); i++) {
					MABIIWaitModifyListResult tmpWaitModifyListResult ;
					tmpWaitModifyListResult = new MABIIWaitModifyListResult();
					tmpWaitModifyListResult.parserJSONObject(jsArray.optJSONObject(i));
					// Items are added to the list already held, so parsing a second response into
					// the same object keeps the earlier entries as well.
					waitModifyList.add(tmpWaitModifyListResult);
				}
			}
			// optString gives an empty string when the count key is missing; an empty result skips
			// this block and leaves count untouched.
			count = js.optString(COUNT);
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor here can throw, on text that is not a JSON object;
			// the error is just logged and the model keeps its prior state.
			LogUtil.i(android.util.Log.getStackTraceString(e));
		}
	}
	
	public List<MABIIWaitModifyListResult> getWaitModifyList() {
		return waitModifyList;
	}

	public String getCount() {
		return count;
	}
	
	

}
