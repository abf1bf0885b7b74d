/*
 * Parses the "EntCndDepList" reply into a list of MABIICndDepListResult rows plus a count string.
 * parserResult reads the "list" array, gives each element to a new row's parserJSONObject, and
 * then reads "count".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndDepListResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String CNDDEPLIST = "list";
	private static final String COUNT = "count";

	/**
	 * Starts as an empty list and parserResult only appends to it, so parsing a second reply into
	 * the same object adds to the earlier rows.
	 */
	private List<MABIICndDepListResult> cndDepList = new ArrayList<MABIICndDepListResult>();
	private String count;

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty reply leaves the list empty and count null.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				// Null when "list" is absent or not an array, in which case no rows are added but
				// count is still read.
				JSONArray listJSONArray = json.optJSONArray(CNDDEPLIST);
				if (listJSONArray != null) {
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIICndDepListResult listModel = new MABIICndDepListResult();
						listModel.parserJSONObject(listJSONArray
								.optJSONObject(i));
						cndDepList.add(listModel);
					}
				}

				count = json.optString(COUNT);
			}
		} catch (JSONException e) {
			// A reply that is not valid JSON fails in the JSONObject constructor before anything
			// is stored. The exception is only logged, so the caller sees an empty list and a null
			// count.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public void setCndDepList(List<MABIICndDepListResult> cndDepList) {
		this.cndDepList = cndDepList;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public List<MABIICndDepListResult> getCndDepList() {
		return cndDepList;
	}

	public String getCount() {
		return count;
	}

}
