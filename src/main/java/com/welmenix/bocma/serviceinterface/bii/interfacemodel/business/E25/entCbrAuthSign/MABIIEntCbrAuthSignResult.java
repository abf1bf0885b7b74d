/*
 * Parses the response of the signing call into four lists: transaction records and totals for
 * successes, and the same two for failures. parserResult reads the JSON text and turns each
 * element of the four arrays into a MABIIAuthSignEntSettleQueryListEntityResult or a
 * MABIIAuthSignCommonSumListResult, which it appends to its list. The getters then return those
 * live lists.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign;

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
 * response参数
 */
public class MABIIEntCbrAuthSignResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	private static final String SUCCESSLIST = "successList";
	
	private static final String SUCCESSSUMLIST = "successSumList";
	
	private static final String FAILLIST = "failList";
	
	private static final String FAILSUMLIST = "failSumList";
	
	/**
	 * The lists start empty and the getters return them directly, so callers share, and can
	 * modify, the same instances.
	 */
	private List<MABIIAuthSignEntSettleQueryListEntityResult> successList = new ArrayList<MABIIAuthSignEntSettleQueryListEntityResult>();// 成功列表
	
	private List<MABIIAuthSignCommonSumListResult> successSumList = new ArrayList<MABIIAuthSignCommonSumListResult>();// 成功合计信息

	private List<MABIIAuthSignEntSettleQueryListEntityResult> failList = new ArrayList<MABIIAuthSignEntSettleQueryListEntityResult>();// 失败列表

	private List<MABIIAuthSignCommonSumListResult> failSumList = new ArrayList<MABIIAuthSignCommonSumListResult>();// 失败合计信息
	
	/**
	 * 解析返回数据中的成功/失败列表及合计信息
	 */
	@Override
	public void parserResult(String result) {

		// Only the JSONObject constructor can throw JSONException here, since every later read
		// uses opt methods. Malformed text is logged and leaves the lists unchanged.
		try {

			// Null or empty text skips parsing entirely, which leaves the lists unchanged.
			if(!TextUtils.isEmpty(result)){

				JSONObject responseDataJson = new JSONObject(result);

				//成功列表 
				
				JSONArray listJSONArray1 = responseDataJson.optJSONArray(SUCCESSLIST);
				
				// A missing or non-array key makes optJSONArray return null, and that list is
				// simply left empty. The four blocks are independent, so one absent array does not
				// stop the others from being read.
				if (listJSONArray1 != null ) {

					for (int i = 0; i < listJSONArray1.length(); i++) {
						MABIIAuthSignEntSettleQueryListEntityResult listModel = new MABIIAuthSignEntSettleQueryListEntityResult();
						listModel.parserJSONObject(listJSONArray1.optJSONObject(i));
						// Elements are appended without clearing the list first, so parsing twice
						// into one object puts the second response after the first. For example,
						// two calls on a response with three successes leave six entries.
						successList.add(listModel);
					}

				}
				
				//成功合计信息  
				
				JSONArray listJSONArray2 = responseDataJson.optJSONArray(SUCCESSSUMLIST);
				
				if (listJSONArray2 != null) {

					for (int i = 0; i < listJSONArray2.length(); i++) {
						MABIIAuthSignCommonSumListResult listModel = new MABIIAuthSignCommonSumListResult();
						listModel.parserJSONObject(listJSONArray2.optJSONObject(i));
						successSumList.add(listModel);
					}

				}
				
				//失败列表 
				
				JSONArray listJSONArray3 = responseDataJson.optJSONArray(FAILLIST);
				
				if (listJSONArray3 != null ) {

					for (int i = 0; i < listJSONArray3.length(); i++) {
						MABIIAuthSignEntSettleQueryListEntityResult listModel = new MABIIAuthSignEntSettleQueryListEntityResult();
						listModel.parserJSONObject(listJSONArray3.optJSONObject(i));
						failList.add(listModel);
					}

				}
				
				//失败合计信息  
				
				JSONArray listJSONArray4 = responseDataJson.optJSONArray(FAILSUMLIST);
				
				if (listJSONArray4 != null) {

					for (int i = 0; i < listJSONArray4.length(); i++) {
						MABIIAuthSignCommonSumListResult listModel = new MABIIAuthSignCommonSumListResult();
						listModel.parserJSONObject(listJSONArray4.optJSONObject(i));
						failSumList.add(listModel);
					}

				}
			
			}
			
		} catch (JSONException e) {

			LogUtil.i(Log.getStackTraceString(e));

		}

	}

	/**
	 * @return successList
	 */
	public List<MABIIAuthSignEntSettleQueryListEntityResult> getSuccessList() {
		return successList;
	}

	/**
	 * @return successSumList
	 */
	public List<MABIIAuthSignCommonSumListResult> getSuccessSumList() {
		return successSumList;
	}

	/**
	 * @return failList
	 */
	public List<MABIIAuthSignEntSettleQueryListEntityResult> getFailList() {
		return failList;
	}

	/**
	 * @return failSumList
	 */
	public List<MABIIAuthSignCommonSumListResult> getFailSumList() {
		return failSumList;
	}
	
}
