/*
 * Parses the account-group balance response text into recordNumber, status, regSeq and a list of
 * MABIIAccountResModel entries. Each entry parses its own nested ATB balance block. Callers pass
 * the raw response to parserResult and then read the results through the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery;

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
 * 企业子账户余额查询
 */
public class MABIIEntAcqTodayQueryResult extends
		MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String RECORDNUMBER = "recordNumber";
	private static final String STATUS = "status";
	private static final String REGSEQ = "regSeq";
	private static final String LIST = "list";

	private String recordNumber;// 总记录数
	private String status;      // 状态
	private String regSeq;      // 后继序列
	/**
	 * The list is allocated with the object and only ever appended to, so getAccountList is never
	 * null. Repeated parserResult calls accumulate entries.
	 */
	private List<MABIIAccountResModel> accountList = new ArrayList<MABIIAccountResModel>();

	@Override
	public void parserResult(String result) {
		JSONObject jsonObject;
		try {
			// A null or empty response skips parsing entirely, leaving the strings null and the
			// list empty.
			if (!TextUtils.isEmpty(result)) {
				jsonObject = new JSONObject(result);
				recordNumber = jsonObject.optString(RECORDNUMBER);
				status = jsonObject.optString(STATUS);
				regSeq = jsonObject.optString(REGSEQ);

				JSONArray jsonArray = jsonObject.optJSONArray(LIST);
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						MABIIAccountResModel accountModel = new MABIIAccountResModel();
						accountModel.parserJSONObject(jsonArray.optJSONObject(i));
						accountList.add(accountModel);
					}
				}
			}
		} catch (JSONException e) {
			// A JSONException from malformed text is only logged through LogUtil. Fields set
			// before the failure keep their values, and callers receive no error.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	public String getStatus() {
		return status;
	}

	public String getRegSeq() {
		return regSeq;
	}

	public List<MABIIAccountResModel> getAccountList() {
		return accountList;
	}
}
