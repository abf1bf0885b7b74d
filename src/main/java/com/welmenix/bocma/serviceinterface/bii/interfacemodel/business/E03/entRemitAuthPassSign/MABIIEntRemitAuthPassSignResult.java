/*
 * Turns the JSON reply of the authorization-signing call into six typed lists, one per top-level
 * array key, and exposes them through getters. parserResult builds one JSONObject, then walks each
 * array in a fixed order. Every element goes to a fresh model object, whose parserJSONObject fills
 * its fields before the object is appended. The lists start empty and are only ever appended to,
 * so callers should read them after parserResult has run, and a second parse adds to the earlier
 * entries rather than replacing them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitAuthPassSignResult extends MABIIBaseResultResModel {

	/**
	 * Fixed version id, so serialized instances keep matching this class while its fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * JSON keys of the six arrays read by parserResult; a key missing from the reply just leaves
	 * its list empty.
	 */
	private static final String AUTHSUCCESSLIST = "authSuccessList";
	private static final String AUTHFAILLIST = "authFailList";
	private static final String AUTHPROCESSLIST = "authProcessList";
	private static final String SUCCESSSUMLIST = "successSumList";
	private static final String FAILSUMLIST = "failSumList";
	private static final String PROCESSSUMLIST = "processSumList";
	/**
	 * Created eagerly so every getter returns a non-null list, even when the reply lacked the key
	 * or could not be parsed.
	 */
	private List<MABIIAuthSuccessListResModel>authSuccessList = new ArrayList<MABIIAuthSuccessListResModel>();
	private List<MABIIAuthFailListResModel>authFailList = new ArrayList<MABIIAuthFailListResModel>();
	private List<MABIIAuthProcessListResModel>authProcessList = new ArrayList<MABIIAuthProcessListResModel>();
	private List<MABIISuccessSumListResModel>successSumList = new ArrayList<MABIISuccessSumListResModel>();
	private List<MABIIFailSumListResModel>failSumList = new ArrayList<MABIIFailSumListResModel>();
	private List<MABIIProcessSumListResModel>processSumList = new ArrayList<MABIIProcessSumListResModel>();
	

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty reply skips parsing entirely, leaving all six lists empty.
			if (!TextUtils.isEmpty(result)) {
				// Only this constructor can throw here, since optJSONArray and optJSONObject
				// return null instead of throwing; so on malformed text nothing is added to any
				// list.
				JSONObject json = new JSONObject(result);
				JSONArray authSuccessListJSONArray = json
						.optJSONArray(AUTHSUCCESSLIST);
				if (authSuccessListJSONArray != null) {
					// Elements keep their array order; for example, an authFailList array of two
					// objects yields two models at indexes 0 and 1.
					for (int i = 0; i < authSuccessListJSONArray.length(); i++) {
						MABIIAuthSuccessListResModel authSuccessListModel = new MABIIAuthSuccessListResModel();
						authSuccessListModel
								.parserJSONObject(authSuccessListJSONArray
										.optJSONObject(i));
						authSuccessList.add(authSuccessListModel);
					}
				}
				JSONArray authFailListJSONArray = json
						.optJSONArray(AUTHFAILLIST);
				if (authFailListJSONArray != null) {
					for (int i = 0; i < authFailListJSONArray.length(); i++) {
						MABIIAuthFailListResModel authFailListModel = new MABIIAuthFailListResModel();
						authFailListModel
								.parserJSONObject(authFailListJSONArray
										.optJSONObject(i));
						authFailList.add(authFailListModel);
					}
				}
				JSONArray authProcessListJSONArray = json
						.optJSONArray(AUTHPROCESSLIST);
				if (authProcessListJSONArray != null) {
					for (int i = 0; i < authProcessListJSONArray.length(); i++) {
						MABIIAuthProcessListResModel authProcessListModel = new MABIIAuthProcessListResModel();
						authProcessListModel
								.parserJSONObject(authProcessListJSONArray
										.optJSONObject(i));
						authProcessList.add(authProcessListModel);
					}
				}
				JSONArray successSumListJSONArray = json
						.optJSONArray(SUCCESSSUMLIST);
				if (successSumListJSONArray != null) {
					for (int i = 0; i < successSumListJSONArray.length(); i++) {
						MABIISuccessSumListResModel successSumListModel = new MABIISuccessSumListResModel();
						successSumListModel
								.parserJSONObject(successSumListJSONArray
										.optJSONObject(i));
						successSumList.add(successSumListModel);
					}
				}
				JSONArray failSumListJSONArray = json
						.optJSONArray(FAILSUMLIST);
				if (failSumListJSONArray != null) {
					for (int i = 0; i < failSumListJSONArray.length(); i++) {
						MABIIFailSumListResModel failSumListModel = new MABIIFailSumListResModel();
						failSumListModel
								.parserJSONObject(failSumListJSONArray
										.optJSONObject(i));
						failSumList.add(failSumListModel);
					}
				}
				
				JSONArray processSumListJSONArray = json
						.optJSONArray(PROCESSSUMLIST);
				if (processSumListJSONArray != null) {
					for (int i = 0; i < processSumListJSONArray.length(); i++) {
						MABIIProcessSumListResModel processSumListModel = new MABIIProcessSumListResModel();
						processSumListModel
								.parserJSONObject(processSumListJSONArray
										.optJSONObject(i));
						processSumList.add(processSumListModel);
					}
				}
			}
		} catch (JSONException e) {
			// The exception is logged and swallowed, so callers see empty lists rather than an
			// error.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * Returns the live list held by this object, not a copy, so changes made by the caller are
	 * seen by later readers.
	 */
	public List<MABIIAuthSuccessListResModel> getAuthSuccessList() {
		return authSuccessList;
	}

	public List<MABIIAuthFailListResModel> getAuthFailList() {
		return authFailList;
	}

	public List<MABIIAuthProcessListResModel> getAuthProcessList() {
		return authProcessList;
	}

	public List<MABIISuccessSumListResModel> getSuccessSumList() {
		return successSumList;
	}

	public List<MABIIFailSumListResModel> getFailSumList() {
		return failSumList;
	}

	public List<MABIIProcessSumListResModel> getProcessSumList() {
		return processSumList;
	}

}
