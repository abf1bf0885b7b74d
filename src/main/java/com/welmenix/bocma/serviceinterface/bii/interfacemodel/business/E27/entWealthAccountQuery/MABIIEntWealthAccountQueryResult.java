/*
 * Parses the wealth account query reply. It takes the "wealthAccountList" array from the top-level
 * JSON object and turns each element into a MABIIWealthAccountListResult, which reads its own four
 * fields. The getter returns the live list that parserResult filled.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery;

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
 * 机构账户信息查询(机构首页资产账户查询)
 */
public class MABIIEntWealthAccountQueryResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	/**
	 * 资产账户信息列表
	 */
	private List<MABIIWealthAccountListResult> wealthAccountList = new ArrayList<MABIIWealthAccountListResult>();

	/**
	 * 资产账户信息列表
	 */
	private static final String WEALTHACCOUNTLIST = "wealthAccountList";

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// 处理信息列表
				JSONArray wealthAccountListJSONArray = jsonObject.optJSONArray(WEALTHACCOUNTLIST);
				// A reply without the array, or with a non-array value under that key, leaves the
				// list unchanged. The list is never cleared, so calling parserResult twice on one
				// instance appends the second reply's accounts after the first's.
				if (null != wealthAccountListJSONArray) {
					for (int i = 0; i < wealthAccountListJSONArray.length(); i++) {
						MABIIWealthAccountListResult wealthAccountListModel = new MABIIWealthAccountListResult();
						// Each element is passed straight to the item parser, which reads fields
						// from it directly. The array's elements are therefore expected to be JSON
						// objects.
						wealthAccountListModel.parserJSONObject(wealthAccountListJSONArray.optJSONObject(i));
						wealthAccountList.add(wealthAccountListModel);
					}

				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}

	}

	/**
	 * 获取wealthAccountList
	 * 
	 * @return the wealthAccountList
	 */
	public List<MABIIWealthAccountListResult> getWealthAccountList() {
		// Returns the internal list itself, so a caller's changes to it change this result.
		return wealthAccountList;
	}

}
