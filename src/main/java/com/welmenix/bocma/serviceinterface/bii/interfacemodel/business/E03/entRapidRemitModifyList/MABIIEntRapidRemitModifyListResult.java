/*
 * Parses the EntRapidRemitModifyList reply into totalNum and a list of MABIITransListResModel, one
 * per element of the transList array. The caller reads both after parserResult returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList;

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
 * 快速汇款查询
 */
public class MABIIEntRapidRemitModifyListResult extends MABIIBaseResultResModel{
	private static final long serialVersionUID = 1L;

	private static final String TOTALNUM = "totalNum";
	private static final String TRANSLIST = "transList";
	
	/**数据总数*/
	private String totalNum;
	/**可以修改的交易列表 */
	private List<MABIITransListResModel> transList = new ArrayList<MABIITransListResModel>();

	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text leaves totalNum null and the list empty. A missing totalNum key
			// instead gives an empty string through optString.
			if(!TextUtils.isEmpty(result)){
				// Malformed text makes this constructor throw, and the catch only logs it, so the
				// model keeps its prior state.
				JSONObject jsonObject = new JSONObject(result);
				totalNum = jsonObject.optString(TOTALNUM);
				
				JSONArray transListJSONArray = jsonObject.optJSONArray(TRANSLIST);
				// Entries are appended without clearing the list first.
				if(transListJSONArray != null){
					for(int i=0;i<transListJSONArray.length();i++){
						MABIITransListResModel transListModel = new MABIITransListResModel();
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						transList.add(transListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getTotalNum() {
		return totalNum;
	}

	public List<MABIITransListResModel> getTransList() {
		return transList;
	}
	
}
