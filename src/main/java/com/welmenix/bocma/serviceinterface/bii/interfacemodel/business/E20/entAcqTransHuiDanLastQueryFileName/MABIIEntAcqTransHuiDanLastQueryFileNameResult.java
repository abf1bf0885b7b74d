/*
 * Parses the EntAcqTransHuiDanLastQueryFileName response into a record count and a list of
 * entries. The same package's MABIIListResModel parses each entry, and each entry in turn holds a
 * list of file names.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanLastQueryFileName;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntAcqTransHuiDanLastQueryFileNameResult extends
		MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();
	private String recordNumber;
	private static final String LIST = "list";
	private static final String RECORDNUMBER = "recordNumber";

	/**
	 * The list is created once and only appended to, so calling parserResult twice on the same
	 * object doubles its entries. An absent or non-array "list" key leaves the list empty; for
	 * example {"recordNumber":"2","list":[{...},{...}]} adds two entries. A malformed string is
	 * only logged.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				recordNumber = json.optString(RECORDNUMBER);
				JSONArray jsonarray = json
						.optJSONArray(LIST);
				if (jsonarray != null) {
					for (int i = 0; i < jsonarray.length(); i++) {
						MABIIListResModel listmodel = new MABIIListResModel();
						listmodel.parserJSONObject(jsonarray.optJSONObject(i));
						list.add(listmodel);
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

	public String getRecordNumber() {
		return recordNumber;
	}
}
