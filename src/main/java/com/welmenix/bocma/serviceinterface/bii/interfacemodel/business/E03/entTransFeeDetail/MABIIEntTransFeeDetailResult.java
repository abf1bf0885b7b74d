/*
 * Reads the JSON text returned for an EntTransFeeDetail request into four string fields, which the
 * getters return after parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTransFeeDetailResult extends MABIIBaseResultResModel
{
	private static final long serialVersionUID = 1L;
	private static final String TOTALFEE = "totalFee";
	private static final String ACTIVEFEE = "activeFee";
	private static final String CURRENCY = "currency";
	private static final String RETRUNCODE = "returnCode";

	private String totalFee;
	private String activeFee;
	private String currency;
	private String retrunCode;
	
    /**
     * Null or empty input leaves the fields as they were. A syntax error is thrown by the
     * constructor before any assignment and is only logged, so the caller sees the fields
     * unchanged, just as after an empty reply.
     */
    public void parserResult(String result)
    {
    	try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = new JSONObject(result);
				totalFee = jsonObj.optString(TOTALFEE);
				activeFee = jsonObj.optString(ACTIVEFEE);
				currency = jsonObj.optString(CURRENCY);
				// The field retrunCode is filled from the JSON key returnCode and read back
				// through getRetrunCode.
				retrunCode = jsonObj.optString(RETRUNCODE);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
    }

	public String getTotalFee() {
		return totalFee;
	}
	public String getActiveFee() {
		return activeFee;
	}
	public String getCurrency() {
		return currency;
	}
	public String getRetrunCode() {
		return retrunCode;
	}
	
}
