/*
 * Parses the JSON text of an EntSvrNewAccToOld response into a list of account-mapping rows, using
 * this package's MABIIListResModel for each element. getList returns that list, which stays empty
 * until a parse finds a list array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entSvrNewAccToOld;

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
 * 新账户转换到老账户映射查询结果
 */
public class MABIIEntSvrNewAccToOldResult extends MABIIBaseResultResModel{


	private static final long serialVersionUID = 1L;

	/**
	 * list	REFLIST	账户信息列表
	 */
	private static final String LIST = "list";

	//账户信息集合
	private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				// Malformed text throws before anything is added, so the catch only logs and the
				// list keeps its earlier contents. Repeated calls add to the list rather than
				// replace it.
				JSONObject jsonObject = new JSONObject(result);
				
				JSONArray jsonArray = jsonObject.optJSONArray(LIST);
				if (jsonArray != null) {
					int length = jsonArray.length();
					for (int i = 0; i < length; i++) {
						MABIIListResModel tempModel = new MABIIListResModel();
						tempModel.parserJSONObject(jsonArray.optJSONObject(i));
						this.list.add(tempModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIListResModel> getList() {
		return list;
	}

}
