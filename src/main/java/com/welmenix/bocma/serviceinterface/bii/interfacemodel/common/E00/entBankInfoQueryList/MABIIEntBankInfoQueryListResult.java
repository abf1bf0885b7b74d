/*
 * Parses the bank-info query response. parserResult keeps recordNum as a string and turns each
 * element of the list array into a MABIIListResModel, which it appends to list in array order.
 * Null or empty input leaves both fields as they were, and text that is not a JSON object is
 * logged and also leaves them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntBankInfoQueryListResult extends MABIIBaseResultResModel {
	
	/**
	 * 查询网银获取银行信息
	 */
	private static final String RECORDNUM = "recordNum";
	private static final String LIST = "list";
	private String recordNum;
	/**
	 * Never cleared, so repeated parserResult calls on one instance append to the entries from
	 * earlier calls.
	 */
	private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();
	
	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String result) {

		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				recordNum = jsonObject.optString(RECORDNUM);

				JSONArray listJSONArray = jsonObject.optJSONArray(LIST);
				if (listJSONArray != null) {
					for (int index = 0; index < listJSONArray.length(); index++) {
						MABIIListResModel handlerListModel = new MABIIListResModel();
						handlerListModel.parserJSONObject(listJSONArray
								.optJSONObject(index));
						list.add(handlerListModel);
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
	
	public String getRecordNum() {
		return recordNum;
	}
}
