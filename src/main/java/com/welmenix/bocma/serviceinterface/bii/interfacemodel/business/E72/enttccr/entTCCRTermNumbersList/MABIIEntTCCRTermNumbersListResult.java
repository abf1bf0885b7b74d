/*
 * Parses the response for the term-numbers list. parserResult reads recordNumber as a string and
 * turns each element of the list array into an MABIIListModel, which it appends to list in array
 * order. getList returns that list directly. Null or empty input leaves both fields as they were,
 * and text that is not a JSON object is logged and also leaves them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRTermNumbersListResult extends MABIIBaseResultResModel{

	private static final String RECORDNUMBER = "recordNumber";
	private static final String LIST = "list";
	private String recordNumber;
	/**
	 * Created once and only appended to, so a second parserResult call on the same instance adds
	 * its entries after those from the first call.
	 */
	private List<MABIIListModel> list = new ArrayList<MABIIListModel>();
	
	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String result) {

		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				recordNumber = jsonObject.optString(RECORDNUMBER);

				JSONArray listJSONArray = jsonObject.optJSONArray(LIST);
				if (listJSONArray != null) {
					for (int index = 0; index < listJSONArray.length(); index++) {
						MABIIListModel entTCCRTermNumbersListResult = new MABIIListModel();
						entTCCRTermNumbersListResult.parserJSONObject(listJSONArray
								.optJSONObject(index));
						list.add(entTCCRTermNumbersListResult);
					}

				}

			}

		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	
	}
	
	public String getRecordNumber() {
		return recordNumber;
	}

	public List<MABIIListModel> getList() {
		return list;
	}
}
