/*
 * Reads the EntMsgBoardBatchSubmit response and keeps only the isSuccess value, as a string, for
 * getIsSuccess.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntMsgBoardBatchSubmitResult extends
		MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String ISSUCCESS = "isSuccess";

	private String isSuccess;

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				// The value is kept as text, and a missing key gives "". Null, empty or malformed
				// input leaves the field null; malformed input also logs the parse error.
				this.isSuccess = json.optString(ISSUCCESS);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getIsSuccess() {
		return isSuccess;
	}

}
