/*
 * Parses the order list response into two totals and two arrays: "payerList" becomes
 * MABIIPayerListResult items and "list" becomes MABIIListResult items, each filled by its own
 * parserJSONObject. The getters return the parsed values, so they are read after parserResult.
 * Malformed JSON is logged and leaves everything unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSVerifyOrderListQueryResult extends MABIIBaseResultResModel {

	private static final String LIST = "list";
	private static final String PAYERLIST = "payerList";
	private static final String VERIFYTOTALCOUNT = "verifyTotalCount";
	private static final String VERIFYTOTALAMOUNT = "verifyTotalAmount";
	
	private static final long serialVersionUID = 1L;
	
	private String verifyTotalCount;
	private String verifyTotalAmount;
	/**
	 * Both lists start empty and parserResult only appends, so a second call on the same instance
	 * adds the new entries after the old ones.
	 */
	private List<MABIIPayerListResult> payerList = new ArrayList<MABIIPayerListResult>();
	private List<MABIIListResult> list = new ArrayList<MABIIListResult>();
	
	@Override
	public void parserResult(String responseResult) {
		try {
			// A null or empty response skips parsing, leaving both totals null and both lists
			// empty.
			if (!TextUtils.isEmpty(responseResult)) {
				JSONObject jsonObject = new JSONObject(responseResult);
				verifyTotalCount = jsonObject.optString(VERIFYTOTALCOUNT);
				verifyTotalAmount = jsonObject.optString(VERIFYTOTALAMOUNT);
				// A missing or non-array "payerList" gives null here and the loop is skipped; the
				// same holds for "list" below.
				JSONArray payerListJSONArray = jsonObject.optJSONArray(PAYERLIST);
				if (payerListJSONArray != null) {
					for (int j = 0; j < payerListJSONArray.length(); j++) {
						MABIIPayerListResult listModel = new MABIIPayerListResult();
						listModel.parserJSONObject(payerListJSONArray.optJSONObject(j));
						payerList.add(listModel);
					}
				}
				JSONArray listJSONArray = jsonObject.optJSONArray(LIST);
				if (listJSONArray != null) {
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIIListResult listModel = new MABIIListResult();
						listModel.parserJSONObject(listJSONArray.optJSONObject(i));
						list.add(listModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getVerifyTotalCount() {
		return verifyTotalCount;
	}

	public String getVerifyTotalAmount() {
		return verifyTotalAmount;
	}

	public List<MABIIPayerListResult> getPayerList() {
		return payerList;
	}

	public List<MABIIListResult> getList() {
		return list;
	}
	
}
