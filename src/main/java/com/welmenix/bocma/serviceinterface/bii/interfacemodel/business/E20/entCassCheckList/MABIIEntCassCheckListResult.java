/*
 * Parses the statement list response. parserResult reads a total count and the "list" array, fills
 * one MABIIListResModel per element, and exposes both through getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList;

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
 * 账单列表API结果<br/>
 * service interface模型service，E资通2.0，ID=18
 */
public class MABIIEntCassCheckListResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	/** 账单总数 */
	private static final String RECORDNUMBER = "recordNumber";
	/** 账单列表 */
	private static final String LIST = "list";

	private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();
	/**
	 * Stays 0 until a response is parsed.
	 */
	private int recordNumber;

	/**
	 * 解析json方法
	 *
	 */
	@Override
	public void parserResult(String result) {
		try {
			// A null or empty response leaves both the count and the list unchanged.
			if (!TextUtils.isEmpty(result)){
		    JSONObject jsonObject = new JSONObject(result);
			// optInt gives 0 if the key is missing or not numeric, and turns text such as "25"
			// into 25. This value is read separately from the array, so it can differ from
			// list.size().
			recordNumber = jsonObject.optInt(RECORDNUMBER);

			JSONArray jsonArray = jsonObject.optJSONArray(LIST);

			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					MABIIListResModel model = new MABIIListResModel();
					model.parserJSONObject(jsonArray.optJSONObject(i));
					// The list is appended to and never cleared, so repeated parsing collects
					// entries across calls.
					list.add(model);
				}
			}
			}
		} catch (JSONException e) {
			// Malformed JSON is logged and ignored. The constructor throws before any field is
			// set, so the count and the list keep their earlier values.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public int getRecordNumber() {
		return recordNumber;
	}

	public List<MABIIListResModel> getList() {
		return list;
	}

}
