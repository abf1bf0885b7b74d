/*
 * Parses the detail list response. parserResult reads the "list" array and turns each element into
 * a MABIIListResModel, then adds it to a list that is exposed through getList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailList;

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
 * 账单详情API结果<br/>
 * service interface模型service，E资通2.0，ID=18
 */
public class MABIIEntCassCheckDetailListResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	/** 明细列表 */
	private static final String LIST = "list";
	private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();
	/**
	 * 解析json方法
	 * 
	 * @param result 返回的json字符串
	 */
	@Override
	public void parserResult(String result) {
		try {
			// A null or empty response leaves the list as it was.
			if (!TextUtils.isEmpty(result)){
				JSONObject jsonObject = new JSONObject(result);
				
				// If the "list" key is missing or is not an array, this gives null and no entries
				// are added.
				JSONArray jsonArray = jsonObject.optJSONArray(LIST);

				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						MABIIListResModel model = new MABIIListResModel();
						model.parserJSONObject(jsonArray.optJSONObject(i));
						// The list is appended to and never cleared. Calling parserResult twice on
						// the same object therefore collects the entries of both responses.
						list.add(model);
					}
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw here. Malformed JSON is logged and
			// ignored, and the list keeps its earlier contents.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIListResModel> getList() {
		return list;
	}

}
