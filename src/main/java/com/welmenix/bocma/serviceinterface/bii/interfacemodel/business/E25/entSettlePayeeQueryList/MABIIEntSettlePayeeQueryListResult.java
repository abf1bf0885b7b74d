/*
 * Parses the EntSettlePayeeQueryList response into a totalNum string and a list of
 * MABIIPayeeListResult records. Each record is filled from one element of the payeeList array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntSettlePayeeQueryListResult extends MABIIBaseResultResModel{
	
	private String totalNum;
	private List<MABIIPayeeListResult> payeeList = new ArrayList<MABIIPayeeListResult>();
	
	private static final String TOTALNUM = "totalNum";
	private static final String PAYEELIST = "payeeList";
	private static final long serialVersionUID = 1L;
	
	public MABIIEntSettlePayeeQueryListResult() {

	}
	
	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text returns before any parsing, so totalNum stays null and payeeList
			// stays empty.
			if(TextUtils.isEmpty(result)){
				return;
			}
			
			// Malformed text throws JSONException here; the catch below logs it and leaves the
			// fields as they were.
			JSONObject jsons = new JSONObject(result);
			
			this.totalNum = jsons.optString(TOTALNUM);
			JSONArray payeeJSONArray = jsons.optJSONArray(PAYEELIST);
			if (payeeJSONArray != null) {
				for (int i = 0; i < payeeJSONArray.length(); i++) {
					MABIIPayeeListResult listModel = new MABIIPayeeListResult();
					listModel.parserJSONObject(payeeJSONArray.optJSONObject(i));
					// Records are appended, so a second parserResult call on the same instance
					// adds to the earlier ones.
					payeeList.add(listModel);
				}
			}
			
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}


	public String getTotalNum() {
		return totalNum;
	}

	public List<MABIIPayeeListResult> getPayeeList() {
		return payeeList;
	}

	
}
