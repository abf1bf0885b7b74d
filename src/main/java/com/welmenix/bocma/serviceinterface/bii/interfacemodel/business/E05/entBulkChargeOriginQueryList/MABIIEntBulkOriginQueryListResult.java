/*
 * Parses the response of the bulk origin query: it reads the total count as a string and hands
 * each element of the record array to a new MABIIBulkTransOrgListResult. parserResult fills both
 * values, and the getters read them afterwards.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList;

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
 * <p>
 * <b>企业代发原交易信息响应类</b>
 * </p>
 * 
 */
public class MABIIEntBulkOriginQueryListResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	/** 原交易信息列表 */
	private static final String BULKTRANSORGLIST = "bulkTransOrgList";

	/** 总数 */
	private static final String TOTALNUM = "totalNum";

	/** 总数 */
	private String totalNum;

	/**
	 * 原交易信息列表
	 */
	private List<MABIIBulkTransOrgListResult> bulkTransOrgList = new ArrayList<MABIIBulkTransOrgListResult>();


	@Override
	public void parserResult(String result) {
		try {
			// A null or empty result skips parsing, which leaves totalNum null and the list empty.
			if (!TextUtils.isEmpty(result)) {
				JSONObject jSonObec = new JSONObject(result);
				totalNum = jSonObec.optString(TOTALNUM);

				// optJSONArray returns null when the key is absent or is not an array, and the
				// guard then leaves the list empty.
				JSONArray listJSONArray = jSonObec.optJSONArray(BULKTRANSORGLIST);
				if (listJSONArray != null) {
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIIBulkTransOrgListResult listModel = new MABIIBulkTransOrgListResult();
						listModel.parserJSONObject(listJSONArray.optJSONObject(i));
						// Records are appended in array order, so list index i matches response
						// index i.
						bulkTransOrgList.add(listModel);
					}
				}
			}
		} catch (JSONException e) {
			// Malformed JSON fails in the JSONObject constructor and is only logged, so the caller
			// gets no exception, just a null total and an empty list.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * getter:总数
	 * */
	public String getTotalNum() {
		return totalNum;
	}

	/**
	 * getter: 原交易信息列表
	 * */
	public List<MABIIBulkTransOrgListResult> getBulkTransOrgList() {
		return bulkTransOrgList;
	}

}
