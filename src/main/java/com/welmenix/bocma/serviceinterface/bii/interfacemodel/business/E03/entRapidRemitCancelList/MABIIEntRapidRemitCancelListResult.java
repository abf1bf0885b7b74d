/*
 * Parses a JSON reply into a totalNum string and a list of transaction rows, one
 * MABIITransListResModel per element of the transList array, each filled by that model's
 * parserJSONObject. Call parserResult before the getters. Until then totalNum is null and the list
 * is empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRapidRemitCancelListResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String TOTALNUM = "totalNum";
	private static final String TRANSLIST = "transList";
	
	private String totalNum;
	private List<MABIITransListResModel> transList = new ArrayList<MABIITransListResModel>();
	
	@Override
	public void parserResult(String resultString) {
		try {
			// Null or empty input, and text that fails the JSONObject constructor, both leave
			// totalNum null and transList empty. The JSONException is only logged.
			if (!TextUtils.isEmpty(resultString)) {
				JSONObject jsonObject = new JSONObject(resultString);
				// totalNum is kept as sent and never compared with transList's size. For example,
				// a reply with totalNum "25" and ten rows gives a getTotalNum of "25" and a list
				// size of 10.
				this.totalNum = jsonObject.optString(TOTALNUM);
				JSONArray transListJSONArray = jsonObject.optJSONArray(TRANSLIST);
				
				if(transListJSONArray != null){
					for(int i = 0 ; i < transListJSONArray.length() ; i++){
						MABIITransListResModel transListModel = new MABIITransListResModel();
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						// Rows are appended in array order and not cleared between calls, so a
						// second parse adds to the first parse's rows.
						transList.add(transListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIITransListResModel> getTransList() {
		return transList;
	}

	public String getTotalNum() {
		return totalNum;
	}

}
