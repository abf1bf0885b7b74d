/*
 * Parses the response of the EntAcqTodayTrans10PlusQuery call, keeping only its hashCode string
 * for getHashCode.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTrans10PlusQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**服务器返回参数
 * <P>类功能说明: 服务器返回参数
 * */
public class MABIIEntAcqTodayTrans10PlusQueryResult extends MABIIBaseResultResModel {	
	 private static final long serialVersionUID = 1L;
	 private static final String HASHCODE = "hashCode";
	 
	 private String hashCode;

	@Override
	public void parserResult(String string) {
		try {
			// Empty or null input leaves hashCode null, while a parsed object without the key
			// gives an empty string.
			if(!TextUtils.isEmpty(string)){
				JSONObject responseJSONObject = new JSONObject(string);
				hashCode = responseJSONObject.optString(HASHCODE);									
			}
			} catch (JSONException e) {
				LogUtil.i(Log.getStackTraceString(e));
			}			
	}

	public String getHashCode() {
		return hashCode;
	}								
}
