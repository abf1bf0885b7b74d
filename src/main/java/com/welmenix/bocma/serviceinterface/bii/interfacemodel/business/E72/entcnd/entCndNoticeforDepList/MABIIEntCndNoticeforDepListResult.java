/*
 * Parses the EntCndNoticeforDepList response text into a count and a list of notice entries.
 * parserResult reads "count" as a string and turns each element of the "list" array into a
 * MABIIListResult, keeping array order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//查询通知列表
public class MABIIEntCndNoticeforDepListResult extends
		MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String COUNT = "count";
	private static final String LIST = "list";

	private String count;
	/**
	 * The list is never cleared, so repeated parserResult calls append to the entries already
	 * held.
	 */
	private List<MABIIListResult> list = new ArrayList<MABIIListResult>();

	/**
	 * Null or empty text leaves count null and the list empty. Invalid JSON is logged and nothing
	 * is read. The count is kept as sent and is not checked against the list size.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (TextUtils.isEmpty(result) == false) {
				JSONObject object = new JSONObject(result);
				count = object.optString(COUNT);
				JSONArray listJSONArray = object.optJSONArray(LIST);
				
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

	public String getCount() {
		return count;
	}

	public List<MABIIListResult> getList() {
		return list;
	}

	

}
