/*
 * Parses the query response text into a list of MABIIBillListResult, one for each element of its
 * billList array, which getBillList then returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassQuery;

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
 * 企业缴费核实-查询
 *
 */
public class MABIIEntCassQueryResult extends MABIIBaseResultResModel{
	
	private static final long serialVersionUID = 1L;
	
	private static final String BILLLIST = "billList";
	
	
	private List<MABIIBillListResult> BillList = new ArrayList<MABIIBillListResult>();		//List<MABIIBillListResult>
	
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				JSONArray listJSONArray = jsonObject
						.optJSONArray(BILLLIST);
				if (listJSONArray != null) {
					for (int i = 0, n = listJSONArray.length(); i < n; i++) {
						MABIIBillListResult bill = new MABIIBillListResult();
						bill.parserJSONObject(listJSONArray.optJSONObject(i));
						// Bills build up across calls, since the list is created once with the
						// object and never cleared.
						BillList.add(bill);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	
	public List<MABIIBillListResult> getBillList() {
		return BillList;
	}



}
