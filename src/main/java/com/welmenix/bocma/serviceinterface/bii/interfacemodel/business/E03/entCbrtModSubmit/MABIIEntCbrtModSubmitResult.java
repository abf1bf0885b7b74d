/*
 * Reads the reply to the modify-submit call into transId, transStatus and firstSubmitDate, which
 * callers get through the getters. Until parserResult has run on a non-empty reply, the getters
 * return null on a new object. The parse and its failure handling match the consign-submit result.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrtModSubmitResult extends
		MABIIBaseResultResModel {

	private final static String TRANSID = "transId";
	
	private final static String TRANSSTATUS = "transStatus";
	
	private final static String FIRSTSUBMITDATE = "firstSubmitDate";

	private static final long serialVersionUID = 1L;
	
	/**
	 * 交易流水号
	 */
	private String transId;
	
	/**
	 * 交易状态
	 */
	private String transStatus;
	
	/**
	 * 首次交易时间
	 */
	private String firstSubmitDate;
	
	@Override
	public void parserResult(String resultStr) {
		try {
			// Null or empty input returns at once and leaves all three fields unchanged.
			if (TextUtils.isEmpty(resultStr))
				return;
			JSONObject jsonObject = new JSONObject(resultStr);
			// A key missing from the reply becomes an empty string through optString, so callers
			// should test for "" as well as null.
			transId = jsonObject.optString(TRANSID);
			transStatus = jsonObject.optString(TRANSSTATUS);
			firstSubmitDate = jsonObject.optString(FIRSTSUBMITDATE);

		} catch (JSONException e) {
			// A JSONException can only come from constructing the object, before any assignment.
			// It is written to the log and swallowed, so the caller cannot tell a bad reply from
			// an empty one.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * @return the transId
	 */
	public String getTransId() {
		return transId;
	}

	/**
	 * @return the transStatus
	 */
	public String getTransStatus() {
		return transStatus;
	}

	/**
	 * @return the firstSubmitDate
	 */
	public String getFirstSubmitDate() {
		return firstSubmitDate;
	}

	
}
