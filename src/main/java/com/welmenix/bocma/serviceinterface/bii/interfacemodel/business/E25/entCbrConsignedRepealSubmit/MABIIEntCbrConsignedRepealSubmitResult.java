/*
 * Parses the response to the repeal submit. The successList and failList arrays in the JSON text
 * become MABIIcommonListResult entries, and the matching count and amount fields are kept as
 * strings for the getters. The lists are created in the constructor and parserResult fills them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrConsignedRepealSubmitResult extends
		MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String SUCCESSLIST = "successList";
	private static final String SUCCESSNUM = "successNum";
	private static final String SUCCESSAMOUNT = "successAmount";
	private static final String FAILLIST = "failList";
	private static final String FAILNUM = "failNum";
	private static final String FAILAMOUNT = "failAmount";

	private List<MABIIcommonListResult> successList;
	private List<MABIIcommonListResult> failList;

	private String successNum;
	private String successAmount;
	private String failNum;
	private String failAmount;

	public MABIIEntCbrConsignedRepealSubmitResult() {
		successList = new ArrayList<MABIIcommonListResult>();
		failList = new ArrayList<MABIIcommonListResult>();
	}

	/**
	 * A null or empty result leaves both lists empty and every count and amount null. A malformed
	 * string makes the JSONObject constructor throw before any field is set, and the exception is
	 * only logged, so the caller sees the same untouched state.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				JSONObject tmpJson = null;
				JSONArray listJSONArray1 = json.optJSONArray(SUCCESSLIST);
				// optJSONArray returns null when the key is missing or is not an array, so an
				// absent list is skipped instead of failing the parse.
				if (listJSONArray1 != null) {
					for (int i = 0; i < listJSONArray1.length(); i++) {
						tmpJson = listJSONArray1.optJSONObject(i);

						MABIIcommonListResult listModel = new MABIIcommonListResult();

						listModel.parserJSONObject(tmpJson);
						// Entries are appended, not replaced, so calling parserResult twice on one
						// instance doubles both lists.
						successList.add(listModel);
					}
				}
				// optString yields "" for a missing key, so after a successful parse the counts
				// and amounts are never null. They are not checked against the list sizes.
				successNum = json.optString(SUCCESSNUM);
				successAmount = json.optString(SUCCESSAMOUNT);

				JSONArray listJSONArray2 = json.optJSONArray(FAILLIST);
				if (listJSONArray2 != null) {
					for (int i = 0; i < listJSONArray2.length(); i++) {
						tmpJson = listJSONArray2.optJSONObject(i);

						MABIIcommonListResult listModel = new MABIIcommonListResult();

						listModel.parserJSONObject(tmpJson);
						failList.add(listModel);
					}
				}
				failNum = json.optString(FAILNUM);
				failAmount = json.optString(FAILAMOUNT);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}

	}

	public List<MABIIcommonListResult> getSuccessList() {
		return successList;
	}

	public String getSuccessNum() {
		return successNum;
	}

	public String getSuccessAmount() {
		return successAmount;
	}

	public List<MABIIcommonListResult> getFailList() {
		return failList;
	}

	public String getFailNum() {
		return failNum;
	}

	public String getFailAmount() {
		return failAmount;
	}

}
