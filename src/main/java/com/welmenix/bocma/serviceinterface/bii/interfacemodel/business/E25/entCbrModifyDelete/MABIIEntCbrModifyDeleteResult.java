/*
 * Parses the modify-delete response. The successList and failedList arrays become
 * MABIIEntSettleQueryListEntity objects via parseJson, and the count and amount fields are stored
 * as strings. The failure keys here are failedList, failedNum and failedAmount, unlike failList in
 * the repeal submit result, while the getters are named getFailList and getFailNum.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrModifyDelete;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntSettleQueryListEntity;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrModifyDeleteResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = -5079650209254807361L;

	private static final String TAG_SUCCESSLIST = "successList";
	private static final String TAG_SUCCESSNUM = "successNum";
	private static final String TAG_SUCCESSAMOUNT = "successAmount";
	private static final String TAG_FAILEDLIST = "failedList";
	private static final String TAG_FAILEDNUM = "failedNum";
	private static final String TAG_FAILEDAMOUNT = "failedAmount";

	private List<MABIIEntSettleQueryListEntity> successList;
	private String successNum;
	private String successAmount;
	private List<MABIIEntSettleQueryListEntity> failList;
	private String failNum;
	private String failedAmount;

	public MABIIEntCbrModifyDeleteResult() {
		successList = new ArrayList<MABIIEntSettleQueryListEntity>();
		failList = new ArrayList<MABIIEntSettleQueryListEntity>();
	}

	/**
	 * A null or empty result skips parsing, leaving both lists empty and the four strings null. A
	 * JSONException is logged, not thrown.
	 */
	@Override
	public void parserResult(String result) {
		if (!TextUtils.isEmpty(result)) {
			try {
				JSONObject json = new JSONObject(result);
				MABIIEntSettleQueryListEntity entity = null;
				JSONObject jsonObject = null;
				JSONArray succArray = json.optJSONArray(TAG_SUCCESSLIST);
				// optJSONArray returns null for a missing or non-array key, and the length check
				// skips the loop for an empty array.
				if (succArray != null && succArray.length() > 0) {
					for (int i = 0; i < succArray.length(); i++) {
						jsonObject = succArray.optJSONObject(i);
						entity = new MABIIEntSettleQueryListEntity();
						// Each element gets a new entity and is appended, so a second call on one
						// instance adds to the existing lists.
						entity.parseJson(jsonObject);
						successList.add(entity);
					}
				}
				JSONArray failArray = json.optJSONArray(TAG_FAILEDLIST);
				if (failArray != null && failArray.length() > 0) {
					for (int i = 0; i < failArray.length(); i++) {
						jsonObject = failArray.optJSONObject(i);
						entity = new MABIIEntSettleQueryListEntity();
						entity.parseJson(jsonObject);
						failList.add(entity);
					}
				}

				// The explicit "" fallback makes absent counts and amounts come back as empty
				// strings rather than null. If a JSONException is thrown earlier, these four
				// fields stay null.
				successNum = json.optString(TAG_SUCCESSNUM, "");
				failNum = json.optString(TAG_FAILEDNUM, "");
				successAmount = json.optString(TAG_SUCCESSAMOUNT, "");
				failedAmount = json.optString(TAG_FAILEDAMOUNT, "");
			} catch (JSONException e) {
				LogUtil.i(Log.getStackTraceString(e));
			}
		}

	}

	public String getFailedAmount() {
		return failedAmount;
	}

	public List<MABIIEntSettleQueryListEntity> getFailList() {
		return failList;
	}

	public String getFailNum() {
		return failNum;
	}

	public String getSuccessAmount() {
		return successAmount;
	}

	public List<MABIIEntSettleQueryListEntity> getSuccessList() {
		return successList;
	}

	public String getSuccessNum() {
		return successNum;
	}

}
