/*
 * Parses the submit response text into the conformNum and unConformNum counts, both kept as
 * strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntBillCheckSubmitResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String CONFORMNUM = "conformNum";
	private static final String UNCONFORMNUM = "unConformNum";

	private String conformNum;
	private String unConformNum;

	@Override
	public void parserResult(String strResponse) {
		try {
			if (!TextUtils.isEmpty(strResponse)) {
				JSONObject json = new JSONObject(strResponse);
				conformNum = json.optString(CONFORMNUM);
				unConformNum = json.optString(UNCONFORMNUM);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}

	}

	public String getConformNum() {
		return conformNum;
	}

	public String getUnConformNum() {
		return unConformNum;
	}

}
