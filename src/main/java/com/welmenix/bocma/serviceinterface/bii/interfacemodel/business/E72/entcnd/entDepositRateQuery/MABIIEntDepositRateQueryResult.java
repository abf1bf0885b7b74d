/*
 * Reads the rate string from the JSON response of an EntDepositRateQuery call and exposes it
 * through getRate.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntDepositRateQueryResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String RATE = "rate";

	private String rate;

	@Override
	public void parserResult(String result) {
		try {
			// Null or empty input, or malformed JSON, which is only logged, leaves rate unchanged,
			// and null if it was never set.
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// The rate is kept as text; no numeric parsing happens here.
				rate = jsonObject.optString(RATE);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * @方法描述: 利率
	 * @return 利率
	 */
	public String getRate() {
		return rate;
	}

}
