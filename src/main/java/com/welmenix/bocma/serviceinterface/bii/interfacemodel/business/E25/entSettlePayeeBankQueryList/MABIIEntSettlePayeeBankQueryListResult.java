/*
 * Parses the EntSettlePayeeBankQueryList response into a totalNum string and a list of
 * MABIIEntSettlePayeeBank entries, one per element of the bankList array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntSettlePayeeBankQueryListResult extends MABIIBaseResultResModel{
	
	private static final long serialVersionUID = 1L;
	private String totalNum;
	private List<MABIIEntSettlePayeeBank> bankList = new ArrayList<MABIIEntSettlePayeeBank>();
	
	private static final String TOTALNUM = "totalNum";
	private static final String BANKLIST = "bankList";
	
	public MABIIEntSettlePayeeBankQueryListResult() {

	}
	
	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text returns before parsing, leaving totalNum null and bankList empty.
			if(TextUtils.isEmpty(result)){
				return;
			}
			
			// Malformed text throws JSONException here; the catch below only logs it and leaves
			// the fields unchanged.
			JSONObject jsons = new JSONObject(result);
			
			// totalNum is stored as the raw string and is never checked against the number of
			// parsed entries.
			this.totalNum = jsons.optString(TOTALNUM);
			JSONArray bankJSONArray = jsons.optJSONArray(BANKLIST);
			if (bankJSONArray != null) {
				for (int i = 0; i < bankJSONArray.length(); i++) {
					MABIIEntSettlePayeeBank bank = new MABIIEntSettlePayeeBank();
					bank.parserJSONObject(bankJSONArray.optJSONObject(i));
					
					// Appends to the existing list, so reusing one instance gathers entries from
					// several responses.
					bankList.add(bank);
				}
			}
			
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}


	public String getTotalNum() {
		return totalNum;
	}

	public List<MABIIEntSettlePayeeBank> getBankList() {
		return bankList;
	}

}
