/*
 * Parses the detail-query response text into a record count, a bill number and a list of
 * MABIIAccountListResult, one for each element of the accountList array. Values are read through
 * parserResult and then returned by the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassDetailQuery;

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
 * 
 * 企业缴费核实—列表
 */
public class MABIIEntCassDetailQueryResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;
	
	
	private static final String RECORDNUMBER = "recordNumber";
	private static final String BILLNO = "billNo";
	private static final String ACCOUNTLIST = "accountList";

	
	
	private String recordNumber; 												//记录数总数	  
	private String billNo;														//帐单号码									
	private List<MABIIAccountListResult> accountList = new ArrayList<MABIIAccountListResult>();				//List<MABIIAccountListResult>
	
		@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				recordNumber = jsonObject.optString(RECORDNUMBER);
				billNo = jsonObject.optString(BILLNO);
				
				JSONArray listJSONArray = jsonObject
						.optJSONArray(ACCOUNTLIST);
				// A missing accountList key, or one that is not an array, gives null here and
				// leaves the list empty.
				if (listJSONArray != null) {
					for (int i = 0, n = listJSONArray.length(); i < n; i++) {
						MABIIAccountListResult list = new MABIIAccountListResult();
						list.parserJSONObject(listJSONArray.optJSONObject(i));
						accountList.add(list);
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
	public String getBillNo() {
		return billNo;
	}	
	/**
	 * 
	 * @return
	 * List<MABIIAccountListResult>
	 */
	public List<MABIIAccountListResult> getAccountList() {
		return accountList;
	}


}
