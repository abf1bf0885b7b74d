/*
 * Turns the pending-authorization list response into a total count and a list of row models.
 * parserResult reads totalNum, then makes one MABIIWaitAuthListResModel per element of
 * waitAuthList and appends it. The getters expose what was parsed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitAuthList;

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
 * 第11个接口；
 * 对公-待授权列表查询-结果处理包
 * 
 */
public class MABIIEntRemitWaitAuthListResult extends
		MABIIBaseResultResModel {
	private static final String TOTALNUM = "totalNum";
	private static final String WAITAUTHLIST = "waitAuthList";
	private static final long serialVersionUID = 1L;
	
	private String totalNum;
	private List<MABIIWaitAuthListResModel> waitAuthList = new ArrayList<MABIIWaitAuthListResModel>();

	@Override
	public void parserResult(String data) {
		try {
			// Null or empty data parses nothing, which leaves totalNum null and the list
			// unchanged.
			if (!TextUtils.isEmpty(data)) {
				// Only this constructor can throw here, so malformed data is logged and no field
				// is set.
				JSONObject jsonObject = new JSONObject(data);
				totalNum = jsonObject.optString(TOTALNUM);
				JSONArray transferListJSONArray = jsonObject.optJSONArray(WAITAUTHLIST);
				if(transferListJSONArray != null){
					for (int i = 0; i < transferListJSONArray.length(); i++) {
						MABIIWaitAuthListResModel waitAuthListResModel = new MABIIWaitAuthListResModel();
						waitAuthListResModel.parserJSONObject(transferListJSONArray.optJSONObject(i));
						// The list is never cleared, so a second parserResult call on the same
						// instance adds to the rows from the first call.
						waitAuthList.add(waitAuthListResModel);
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
	
	public List<MABIIWaitAuthListResModel> getWaitAuthList() {
		return waitAuthList;
	}
	
}
