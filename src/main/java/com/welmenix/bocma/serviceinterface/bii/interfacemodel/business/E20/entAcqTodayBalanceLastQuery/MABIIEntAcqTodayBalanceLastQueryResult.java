/*
 * Parses the response text of the latest-balance query into recordNumber, status, regSeq and a
 * list of per-account entries. parserResult takes the raw response string. Each element of the
 * list array goes to a new MABIIListResModel, which in turn parses its nested ATB balance block.
 * The getters then return the parsed state.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceLastQuery;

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
 * 企业子账户查询及单个子账户实时余额查询
 */
public class MABIIEntAcqTodayBalanceLastQueryResult extends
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
	 * The list is created with the object and only ever appended to, so getList never returns
	 * null. A second parserResult call adds its entries after those from the first.
	 */
	private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();

	@Override
	public void parserResult(String result) {
		JSONObject jsonObject;
		try {
			// TextUtils.isEmpty is true for both null and "". In that case nothing is parsed, the
			// string fields stay null and the list stays empty.
			if (!TextUtils.isEmpty(result)) {
				jsonObject = new JSONObject(result);
				recordNumber = jsonObject.optString(RECORDNUMBER);
				status = jsonObject.optString(STATUS);
				regSeq = jsonObject.optString(REGSEQ);

				JSONArray jsonArray = jsonObject.optJSONArray(LIST);
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						MABIIListResModel listModel = new MABIIListResModel();
						listModel.parserJSONObject(jsonArray.optJSONObject(i));
						list.add(listModel);
					}
				}
			}
		} catch (JSONException e) {
			// Malformed text makes the JSONObject constructor throw. The exception is only logged,
			// so callers get no error signal and see the fields as they stood when parsing
			// stopped.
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

	public List<MABIIListResModel> getList() {
		return list;
	}
}
