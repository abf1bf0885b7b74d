/*
 * Parses the JSON reply to the consign submit request into three string values read through
 * getters. parserResult must be called first; until a call succeeds, including when the reply is
 * empty or not a JSON object, the getters return null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtConsignSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCgtConsignSubmitResult extends MABIIBaseResultResModel{
	
	private static final long serialVersionUID = 1L;
	
	
	private static final String TRANSID = "transId";
	private static final String TRANSSTATUS = "transStatus";
	private static final String FIRSTSUBMITDATE = "firstSubmitDate";

	private String transId;
	private String transStatus;
	private String firstSubmitDate;
	
	
	
	/**
	 * Parsing finishes before any field is written, so a JSONException leaves all three fields
	 * unchanged and is logged, not thrown. A key missing from a valid reply yields an empty
	 * string, for example {"transId":"T9"} gives transStatus "".
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (TextUtils.isEmpty(result)) {
				return;
			}
			JSONObject objectParams = new JSONObject(result);
			
			transId = objectParams.optString(TRANSID);
			transStatus = objectParams.optString(TRANSSTATUS);
			firstSubmitDate =  objectParams.optString(FIRSTSUBMITDATE);


		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));

		}
		

	}

	public String getTransId() {
		return transId;
	}



	public String getTransStatus() {
		return transStatus;
	}



	public String getFirstSubmitDate() {
		return firstSubmitDate;
	}


}
