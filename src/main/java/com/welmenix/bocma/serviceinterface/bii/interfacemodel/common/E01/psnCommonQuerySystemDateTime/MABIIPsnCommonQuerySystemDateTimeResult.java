/*
 * Reads the server date-time from the result node, which here is JSON text holding a dateTme
 * field.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易Response信息域
 * 
 */
public class MABIIPsnCommonQuerySystemDateTimeResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	private static final String DATETME="dateTme";
	
	private String dateTme;

	@Override
	public void parserResult(String jsonString) {
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject object = new JSONObject(jsonString);
				// optString gives an empty string when the field is missing.
				dateTme = object.optString(DATETME);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public String getDateTme() {
		return dateTme;
	}
}
