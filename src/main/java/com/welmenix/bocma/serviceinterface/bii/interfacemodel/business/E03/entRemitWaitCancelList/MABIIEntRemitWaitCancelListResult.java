/*
 * Turns the pending-cancellation list response into totalNum and one MABIIWaitCancelListResModel
 * per element of waitCancelList, appended in array order. A missing totalNum key gives an empty
 * string, and a missing array leaves the list empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第11个接口；
 * 对公-待取消列表查询-结果处理包
 * 
 */
public class MABIIEntRemitWaitCancelListResult extends
		MABIIBaseResultResModel {
	private static final String TOTALNUM = "totalNum";
	private static final String WAITCANCELLIST = "waitCancelList";
	private static final long serialVersionUID = 1L;
	
	private String totalNum;
	private List<MABIIWaitCancelListResModel> waitCancelList = new ArrayList<MABIIWaitCancelListResModel>();

	@Override
	public void parserResult(String data) {
		try {
			// Null or empty data skips parsing, so totalNum stays null.
			if (!TextUtils.isEmpty(data)) {
				JSONObject jsonObject = new JSONObject(data);
				totalNum = jsonObject.optString(TOTALNUM);
				JSONArray transferListJSONArray = jsonObject.optJSONArray(WAITCANCELLIST);
				if(transferListJSONArray != null){
					for (int i = 0; i < transferListJSONArray.length(); i++) {
						MABIIWaitCancelListResModel waitAuthListResModel = new MABIIWaitCancelListResModel();
						waitAuthListResModel.parserJSONObject(transferListJSONArray.optJSONObject(i));
						waitCancelList.add(waitAuthListResModel);
					}
				}
			}
		} catch (JSONException e) {
			// Malformed data can fail only at the JSONObject constructor, so the stack trace is
			// printed and no field is set.
			e.printStackTrace();
		}
		
	}

	public String getTotalNum() {
		return totalNum;
	}
	
	/**
	 * Returns the live list rather than a copy. It grows with each parserResult call.
	 */
	public List<MABIIWaitCancelListResModel> getWaitCancelList() {
		return waitCancelList;
	}
	
}
