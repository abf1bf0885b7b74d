/*
 * Reads the reply to an order-list download and keeps its downloadFileContent value, which
 * parserResult fills and getDownloadFileContent returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderQueryListDownload;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSOrderQueryListDownloadResult extends MABIIBaseResultResModel {

	private String downloadFileContent;
	
	private static final String DOWNLOADFILECONTENT = "downloadFileContent";
	private static final long serialVersionUID = 1l;
			
	@Override
	public void parserResult(String obj) {
		JSONObject jsonObject;
		try {
			// Null or empty input skips parsing, so the field keeps its previous value, which is
			// null on a new instance.
			if (!TextUtils.isEmpty(obj)) {
				jsonObject = new JSONObject(obj);
				// A reply without the key leaves an empty string, not null.
				downloadFileContent = jsonObject.optString(DOWNLOADFILECONTENT);
			}
		} catch (JSONException e) {
			// Malformed JSON fails in the constructor before the assignment, so the field is
			// unchanged and only a log line records it.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getDownloadFileContent() {
		return downloadFileContent;
	}
	
	
	
}
