/*
 * Turns the EntCassCheckDetail response text into a list of MABIIListResModel. Each element of the
 * list array is parsed by its own model and appended in array order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCassCheckDetailResult extends MABIIBaseResultResModel{
	private static final long serialVersionUID = 1L;
	private static final String LIST="list";
	private List<MABIIListResModel> list=new ArrayList<MABIIListResModel>();
	/**
	 * Null or empty text leaves the list empty, and a missing or non-array list key adds nothing.
	 * Malformed JSON is only logged. Entries are appended without clearing, so a second call on
	 * the same instance adds to the earlier results.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)){
				JSONObject json=new JSONObject(result);
				JSONArray listJSONArray = json.optJSONArray(LIST);
				if (listJSONArray != null) {
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIIListResModel listModel = new MABIIListResModel();
						listModel.parserJSONObject(listJSONArray.optJSONObject(i));
						list.add(listModel);
					}
				}
			}	
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	public List<MABIIListResModel> getList() {
		return list;
	}
	
}
