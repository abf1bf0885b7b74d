/*
 * Reads the fee reply for EntTransFeeDetailNew. parserResult takes the raw response text, pulls
 * five string values out by key and keeps them for the getters. Nothing is read until parserResult
 * runs, so before that every getter returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTransFeeDetailNewResult extends MABIIBaseResultResModel
{
	
	private static final long serialVersionUID = 1L;
	private static final String TOTALFEE = "totalFee";
	private static final String ACTIVEFEE = "activeFee";
	private static final String CURRENCY = "currency";
    private static final String RETURNCODE = "returnCode";
    private static final String RETURNMESSAGE = "returnMessage";

	private String totalFee;
	private String activeFee;
	private String currency;
    private String retrunCode;
    private String returnMessage;

	
	@Override
	public void parserResult(String result)
	{
		try
		{
			// Null or empty text leaves every field as it was. After a parse, optString has given
			// "" for any missing key.
			if (!TextUtils.isEmpty(result))
			{
				JSONObject jsonobject = new JSONObject(result);
				totalFee = jsonobject.optString(TOTALFEE);
				activeFee = jsonobject.optString(ACTIVEFEE);
				currency = jsonobject.optString(CURRENCY);
                retrunCode = jsonobject.optString(RETURNCODE);
                returnMessage = jsonobject.optString(RETURNMESSAGE);
			}
		}
		catch (JSONException e)
		{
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

    public String getReturnMessage() {
        return returnMessage;
    }
}
