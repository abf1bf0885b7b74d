/*
 * Parses the raw response text of the bill-check query into a total count and a list of
 * MABIIBillListResult entries, one per element of the billList array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntBillCheckQueryListResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	private static final String TOTALNUM = "totalNum";
	private static final String BILLLIST = "billList";
	
	private String totalNum;
	private List<MABIIBillListResult> billList = new ArrayList<MABIIBillListResult>();
	
	/**
	 * A null or empty response leaves totalNum null and billList empty; malformed JSON makes the
	 * JSONObject constructor throw, which is logged and swallowed with the same result, since
	 * optString and optJSONArray do not throw.
	 */
	@Override
	public void parserResult(String strResponse) {
		try {
			if (!TextUtils.isEmpty(strResponse)) {
				JSONObject json = new JSONObject(strResponse);
				totalNum = json.optString(TOTALNUM);

				JSONArray billArray = json.optJSONArray(BILLLIST);
				if (billArray != null) {
					// Entries are appended to the list created at construction, so calling
					// parserResult again adds to the earlier results; totalNum stays a string and
					// is not checked against the list size.
					for (int i = 0; i < billArray.length(); i++) {
						MABIIBillListResult listModel = new MABIIBillListResult();
						listModel.parserJSONObject(billArray.optJSONObject(i));
						billList.add(listModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	public String getTotalNum() {
		return totalNum;
	}
	public List<MABIIBillListResult> getBillList() {
		return billList;
	}
	
}
