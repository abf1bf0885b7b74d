/*
 * Parses the EntAcqTodayTransQuerySum response string into four string totals that callers read
 * through the getters; parserResult must run before the getters return anything but null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuerySum;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntAcqTodayTransQuerySumResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	private static final String LOANERCOUNT = "loanerCount";
	private static final String DEBTORCOUNT = "debtorCount";
	private static final String DEBTORSUM = "debtorSum";
	private static final String LOANERSUM = "loanerSum";
	private String loanerCount;
	private String debtorCount;
	private String debtorSum;
	private String loanerSum;

	/**
	 * A null or empty result leaves every field null, and a key missing from the JSON gives an
	 * empty string through optString. Malformed JSON is only logged, so the fields keep their
	 * earlier values and no error reaches the caller.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				loanerCount = json
						.optString(LOANERCOUNT);
				debtorCount = json
						.optString(DEBTORCOUNT);
				debtorSum=json
						.optString(DEBTORSUM);
				loanerSum=json
						.optString(LOANERSUM);
				}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	public String getLoanerCount() {
		return loanerCount;
	}

	public String getDebtorCount() {
		return debtorCount;
	}

	public String getDebtorSum() {
		return debtorSum;
	}

	public String getLoanerSum() {
		return loanerSum;
	}
}
