/*
 * Parses the full notice list response into a list of this package's MABIICndNoticeListResult
 * entries plus a record count string. A JSONException from malformed text is caught and logged,
 * which leaves the fields unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**企业账户存入提取列表返回结果
 * @Title: MABIIEntCndAllNoticeListResult.java 
 */
public class MABIIEntCndAllNoticeListResult extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 1L;
	//记录总数    
	private static final String COUNT = "count";
	//通知存款单据列表    
	private static final String CNDNOTICELIST = "cndNoticeList";

	private String count;
	/**
	 * Initialised empty, so callers get an empty list rather than null when the response lacks
	 * cndNoticeList.
	 */
	private List<MABIICndNoticeListResult> cndNoticeList = new ArrayList<>();
	
	@Override
	public void parserResult(String strResult) {
		try {
			// A null or empty string skips parsing entirely, which leaves count null and the list
			// as it was.
			if (!TextUtils.isEmpty(strResult)) {
				JSONObject json = new JSONObject(strResult);
				JSONArray listJSONArray = json.optJSONArray(CNDNOTICELIST);
				if (listJSONArray != null) {
					// Each parsed entry is appended, so calling parserResult twice on one object
					// keeps the entries of both responses.
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIICndNoticeListResult listModel = new MABIICndNoticeListResult();
						listModel.parserJSONObject(listJSONArray.optJSONObject(i));
						cndNoticeList.add(listModel);
					}
				}
				
				count = json.optString(COUNT);
				
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public void setCndNoticeList(List<MABIICndNoticeListResult> cndNoticeList) {
		this.cndNoticeList = cndNoticeList;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public List<MABIICndNoticeListResult> getCndNoticeList() {
		return cndNoticeList;
	}

	public String getCount() {
		return count;
	}
	
}
