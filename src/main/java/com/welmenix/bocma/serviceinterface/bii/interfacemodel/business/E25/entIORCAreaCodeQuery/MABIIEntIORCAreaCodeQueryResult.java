/*
 * Parses the EntIORCAreaCodeQuery response text into an isChinese value and a list of country
 * groups. Each array element is handed to MABIIEntCountryInfo.parserJSONObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIORCAreaCodeQueryResult extends MABIIBaseResultResModel{
	
	private String isChinese;				//是否简体中文
	private List<MABIIEntCountryInfo> countryInfoList =new ArrayList<MABIIEntCountryInfo>();
	private static final String ISCHINESE = "isChinese";
	private static final String COUNTRYINFOLIST = "countryInfoList";
	private static final long serialVersionUID = 1L;

	public MABIIEntIORCAreaCodeQueryResult() {

	}
	
	@Override
	public void parserResult(String result) {
		// Null or empty text returns at once, leaving isChinese null and the list empty.
		if(TextUtils.isEmpty(result)){
			return;
		}
		
		try {
			
			// Only this constructor can throw JSONException here; the catch below logs malformed
			// text, and the fields keep their previous values.
			JSONObject jsons = new JSONObject(result);
			
			this.isChinese = jsons.optString(ISCHINESE);
			JSONArray countryListJSONArray = jsons.optJSONArray(COUNTRYINFOLIST);
			if (countryListJSONArray != null) {
				for (int i = 0; i < countryListJSONArray.length(); i++) {
					MABIIEntCountryInfo countryInfo =new MABIIEntCountryInfo();
					countryInfo.parserJSONObject(countryListJSONArray.optJSONObject(i));
					// Entries are appended, so calling parserResult again on the same instance
					// adds to the earlier list instead of replacing it.
					countryInfoList.add(countryInfo);
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}


	public String getIsChinese() {
		return isChinese;
	}

	public List<MABIIEntCountryInfo> getCountryInfoList() {
		return countryInfoList;
	}

}
