/*
 * Response model for the shutdown confirmation step: parserResult pulls five string fields, among
 * them a plain data value and a certificate DN, out of the response text, and read-only getters
 * expose them. Only parserResult writes the fields, so they hold whatever the last parse of
 * non-empty, well-formed text left.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entShutdownMobileSvrConfirm;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntShutdownMobileSvrConfirmResult extends MABIIBaseResultResModel {
	
	private static final String IDENTITYTYPE = "identityType";
	private static final String IDENTITYNUMBER = "identityNumber";
	private static final String MOBILE = "mobile";
	private static final String _PLAINDATA = "_plainData";
	private static final String _CERTDN = "_certDN";
	
	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text skips parsing and keeps earlier values in place; on a new object
			// all five getters return null.
			if (!TextUtils.isEmpty(result)) {
				JSONObject resultJSONObject = new JSONObject(result);
				
				// optString maps a missing key to an empty string, so for {"mobile":"x"}
				// identityType becomes "" and mobile becomes "x".
				identityType = resultJSONObject.optString(IDENTITYTYPE);
				identityNumber = resultJSONObject.optString(IDENTITYNUMBER);
				mobile = resultJSONObject.optString(MOBILE);
				_plainData = resultJSONObject.optString(_PLAINDATA);
				_certDN = resultJSONObject.optString(_CERTDN);
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw here, so on malformed text the error is
			// logged and no field is touched.
			LogUtil.i(Log.getStackTraceString(e));
		}

	}
	
	private String identityType;
	private String identityNumber;
	private String mobile;
	private String _plainData;
	private String _certDN;
	
	public String getIdentityType(){
		return identityType; 
	}
	
	public String getIdentityNumber(){
		return identityNumber;
	}
	
	public String getMobile(){
		return mobile;
	}
	
	public String get_plainData(){
		return _plainData;
	}
	
	public String get_certDN(){
		return _certDN;
	}
}
