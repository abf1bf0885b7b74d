/*
 * Parses the JSON text returned for an EntTptModSubmit request into three string fields; the
 * getters return null until parserResult has filled them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTptModSubmitResult extends MABIIBaseResultResModel
{
	private static final long serialVersionUID = 1L;
	private static final String TRANSID = "transId";
	private static final String TRANSSTATUS = "transStatus";
	private static final String FIRSTSUBMITDATE = "firstSubmitDate";

	private String transId;
	private String transStatus;
	private String firstSubmitDate;

    /**
     * Null or empty input leaves the fields unchanged. Malformed JSON makes the JSONObject
     * constructor throw before any field is assigned, so after the exception is logged the fields
     * also keep their earlier values.
     */
    public void parserResult(String result)
    {
    	try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = new JSONObject(result);
				// optString returns a non-null string even when the key is absent.
				transId = jsonObj.optString(TRANSID);
				transStatus = jsonObj.optString(TRANSSTATUS);
				firstSubmitDate = jsonObj.optString(FIRSTSUBMITDATE);
			}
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
