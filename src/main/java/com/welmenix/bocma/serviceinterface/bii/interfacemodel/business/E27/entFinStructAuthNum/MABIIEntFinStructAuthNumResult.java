/*
 * Parses the EntFinStructAuthNum response text and keeps its single finAuthNumStruct value as a
 * string for the getter.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthNum;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 企业平台服务:EntFinStructAuthNum 响应参数模型类
*/
public class MABIIEntFinStructAuthNumResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;


	private static final String FINAUTHNUMSTRUCT =   "finAuthNumStruct";

	private String finAuthNumStruct;

	@Override
	public void parserResult(String responseResult) {
		try {
			// Null or empty text skips parsing, leaving the field as it was, which is null on a
			// new object.
			if(!TextUtils.isEmpty(responseResult)){
				JSONObject jsonObject = new JSONObject(responseResult);
				// optString turns an absent key into an empty string, so a parsed response never
				// leaves this null.
				finAuthNumStruct = jsonObject.optString(FINAUTHNUMSTRUCT);
			}
		} catch (JSONException e) {
			// Malformed text fails in the JSONObject constructor before the assignment, so the
			// field keeps its earlier value and the error is only logged.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getFinAuthNumStruct() {
		return finAuthNumStruct;
	}



}
