/*
 * Parses the EntOprAccountQueryList response: parserResult turns each element of the accountList
 * array into one MABIIAccountListResModel and appends it to the list that getAccountList exposes.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList;

import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntOprAccountQueryListResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;

	private final static String ACCOUNTLIST = "accountList";
	/**
	 * Starts empty and is never cleared, so a second parserResult call on the same instance
	 * appends the entries again.
	 */
	private List<MABIIAccountListResModel> accountList = new ArrayList<MABIIAccountListResModel>();

	@Override
	public void parserResult(String result) {
		try {
		    JSONObject json = new JSONObject(result);
			// A missing or non-array accountList gives null here, which leaves the list empty
			// rather than failing.
			JSONArray jsonArray = json.optJSONArray(ACCOUNTLIST);
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					MABIIAccountListResModel accountListModel = new MABIIAccountListResModel();
					accountListModel.parserJSONObject(jsonArray.optJSONObject(i));
					accountList.add(accountListModel);
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor above can throw here, so text that is not a JSON
			// object leaves the list as it was; the error is logged, not rethrown.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	/**
	 * Returns the live list itself, not a copy.
	 */
	public List<MABIIAccountListResModel> getAccountList() {
		return accountList;
	}
}
