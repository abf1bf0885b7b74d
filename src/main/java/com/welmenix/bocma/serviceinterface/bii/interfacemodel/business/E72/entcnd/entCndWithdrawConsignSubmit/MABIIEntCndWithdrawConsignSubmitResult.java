/*
 * Response model for the withdraw-consign submit call: parserResult takes the transId field from a
 * JSON text and getTransId returns it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawConsignSubmit;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知存款转定期撤销/修改委托提交返回结果参数报文
 */  
public class MABIIEntCndWithdrawConsignSubmitResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	private static final String TRANSID = "transId";
	
	private String transId;

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
			JSONObject js = new JSONObject(result);
			// A missing transId gives an empty string; empty input or invalid JSON leaves transId
			// as it was, with the error only logged.
			transId = js.optString(TRANSID);
			}
		} catch (JSONException e) {
			LogUtil.i(android.util.Log.getStackTraceString(e));
		}
	}
	
	
	public String getTransId() {
		return transId;
	}

}
