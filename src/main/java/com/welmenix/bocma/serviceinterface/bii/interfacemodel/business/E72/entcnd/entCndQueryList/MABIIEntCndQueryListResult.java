/*
 * Parses the list query's response text. The count and each element of the list array become
 * MABIIListResult rows, which callers read through getList. Null or empty input changes nothing,
 * and malformed JSON is logged and swallowed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndQueryListResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;

	private static final String COUNT = "count";
	private static final String LIST = "list";

	private String count;
	/**
	 * Starts empty rather than null. parserResult appends to it without clearing, so a second
	 * parse adds to the rows from the first.
	 */
	private List<MABIIListResult> list = new ArrayList<MABIIListResult>();

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				// optString turns a numeric count such as 25 into "25", and turns a missing key
				// into an empty string.
				count = json.optString(COUNT);
				JSONArray listJSONArray = json.optJSONArray(LIST);
				// optJSONArray gives null when the key is absent or not an array; the list then
				// stays as it was, while count is still set.
				if (listJSONArray != null) {
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIIListResult listModel = new MABIIListResult();
						listModel.parserJSONObject(listJSONArray
								.optJSONObject(i));
						list.add(listModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setList(List<MABIIListResult> list) {
		this.list = list;
	}

	public String getCount() {
		return this.count;
	}

	public List<MABIIListResult> getList() {
		return this.list;
	}

}
