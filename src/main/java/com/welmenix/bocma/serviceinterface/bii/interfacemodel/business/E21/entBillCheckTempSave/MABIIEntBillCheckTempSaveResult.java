/*
 * Reads the reply to the statement dispute save call, keeping the conformNum and unConformNum
 * values as strings for the caller.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业账单异议暂存
 */
public class MABIIEntBillCheckTempSaveResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;



	public String getConformNum() {
		return conformNum;
	}

	public String getUnConformNum() {
		return unConformNum;
	}

	@Override
	public void parserResult(String strJSONData) {
		try {
			// Null or empty input leaves both counts null; malformed text throws JSONException in
			// the constructor, which is logged and leaves them unchanged.
			if (!TextUtils.isEmpty(strJSONData)) {
				JSONObject jsonOBJ = new JSONObject(strJSONData);
				// optString turns a missing key into an empty string and a numeric value into its
				// text.
				conformNum = jsonOBJ.optString(CONFORMNUM);

				unConformNum = jsonOBJ.optString(UNCONFORMNUM);
			}

		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/** 传入字段名**/
	private static final String CONFORMNUM = "conformNum";
private static final String UNCONFORMNUM = "unConformNum";
	//对返回字段命名
	private String unConformNum;
	private String conformNum;

}
