/*
 * Reads the single "transId" value from the "EntCndDepModSubmit" reply.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndDepModSubmitResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String TRANSID = "transId";// 交易流水号
	private String transId;

	public String getTransId() {
		return transId;
	}

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty reply leaves transId null. A JSON reply without the key gives an
			// empty string through optString.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				transId = json.optString(TRANSID);
			}
		} catch (JSONException e) {
			// Malformed JSON is only logged, leaving transId null.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

}
