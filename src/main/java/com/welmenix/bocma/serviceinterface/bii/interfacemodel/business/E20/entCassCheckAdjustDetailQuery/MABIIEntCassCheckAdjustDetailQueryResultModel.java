/*
 * Turns the adjustment detail query response text into a record count string and a list of
 * entries. parserResult reads the top-level object and hands each element of accountDetailList to
 * a new MABIIEntCassCheckAdjustDetailQueryList, appending it in array order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCassCheckAdjustDetailQueryResultModel extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	private static final String RECORDNUMBER = "recordNumber";
	private static final String ACCOUNTDETAILLIST="accountDetailList";
	private String recordNumber;
	private List<MABIIEntCassCheckAdjustDetailQueryList> accountDetailList = new ArrayList<MABIIEntCassCheckAdjustDetailQueryList>();

	/**
	 * Null or empty text leaves recordNumber null and the list empty. Malformed JSON is logged and
	 * swallowed, keeping whatever was set before the failure. A missing or non-array
	 * accountDetailList adds nothing. Entries are appended without clearing, so parsing twice on
	 * one instance doubles the list. recordNumber is copied as given and never checked against the
	 * list size.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)){
				JSONObject json=new JSONObject(result);
				recordNumber=json.optString(RECORDNUMBER);
				JSONArray listJSONArray = json.optJSONArray(ACCOUNTDETAILLIST);
				if (listJSONArray != null) {
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIIEntCassCheckAdjustDetailQueryList listModel = new MABIIEntCassCheckAdjustDetailQueryList();
						listModel.parserJSONObject(listJSONArray.optJSONObject(i));
						accountDetailList.add(listModel);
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

	public List<MABIIEntCassCheckAdjustDetailQueryList> getAccountDetailList() {
		return accountDetailList;
	}


}
