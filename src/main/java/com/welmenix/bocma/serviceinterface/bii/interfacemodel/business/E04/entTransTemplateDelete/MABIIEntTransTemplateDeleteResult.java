/*
 * Response model for the template delete call. parserResult reads the total, success and failure
 * counts as strings and turns the successList and failList arrays into per-entry models. Each of
 * those models fills itself through parserJSONObject. The getters then return the counts and the
 * same list objects the parser filled.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTransTemplateDeleteResult extends MABIIBaseResultResModel {
	
	private static final String LISTSUM = "listSum";
	private static final String SUCCESSCOUNT = "successCount";
	private static final String FAILCOUNT = "failCount";
	private static final String SUCCESSLIST = "successList";
	private static final String FAILLIST = "failList";
	
	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject resultJSONObject = new JSONObject(result);
				
				// The counts stay strings; a missing count reads as "" rather than 0, so callers
				// need to convert them before doing arithmetic.
				listSum = resultJSONObject.optString(LISTSUM);
				successCount = resultJSONObject.optString(SUCCESSCOUNT);
				failCount = resultJSONObject.optString(FAILCOUNT);
				
				// optJSONArray returns null for a missing or non-array value, so an absent list
				// adds nothing.
				JSONArray successListJSONArray = resultJSONObject.optJSONArray(SUCCESSLIST);
				if (successListJSONArray != null) {
					for (int i = 0; i < successListJSONArray.length(); i++) {
						MABIISuccessListResModel acctInfo = new MABIISuccessListResModel();
						// optJSONObject(i) gives element i as an object; the model reads its own
						// three keys from it.
						acctInfo.parserJSONObject(successListJSONArray.optJSONObject(i));
						// Entries are appended to the list created at construction, and the list
						// is not cleared first, so parsing twice adds the entries again.
						successList.add(acctInfo);
					}
				}
				
				JSONArray failListJSONArray = resultJSONObject.optJSONArray(FAILLIST);
				if (failListJSONArray != null) {
					for (int i = 0; i < failListJSONArray.length(); i++) {
						MABIIFailListResModel acctInfo = new MABIIFailListResModel();
						acctInfo.parserJSONObject(failListJSONArray.optJSONObject(i));
						failList.add(acctInfo);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}

	}
	
	private String listSum;
	private String successCount;
	private String failCount;
	/**
	 * Both lists start empty, so their getters return an empty list rather than null when the
	 * response lacks the array or parsing is skipped.
	 */
	private List<MABIISuccessListResModel> successList = new ArrayList<MABIISuccessListResModel>();
	private List<MABIIFailListResModel> failList = new ArrayList<MABIIFailListResModel>();
	
	public String getListSum(){
		return listSum;
	}
	
	public String getSuccessCount(){
		return successCount;
	}
	
	public String getFailCount(){
		return failCount;
	}
	
	public List<MABIISuccessListResModel> getSuccessList(){
		return successList;
	}
	
	public List<MABIIFailListResModel> getFailList(){
		return failList;
	}
}
