/*
 * Response model for the same call: parserResult reads the two bank fields out of the response
 * text, and the getters hand them back afterwards.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntPayment2BankByCnapsResult extends MABIIBaseResultResModel {

	private static final String PAYBANKCODE = "payBankCode";
	private static final String PAYBANKNAME = "payBankName";
	
	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text is skipped, which leaves both fields null on a new object.
			if (!TextUtils.isEmpty(result)) {
				JSONObject resultJSONObject = new JSONObject(result);
				
				// optString turns a missing key into an empty string, so after a parse of
				// well-formed text neither field is null.
				payBankCode = resultJSONObject.optString(PAYBANKCODE);
				payBankName = resultJSONObject.optString(PAYBANKNAME);
			}
		} catch (JSONException e) {
			// A malformed text throws from the constructor; the error is only logged and the
			// fields stay unset.
			LogUtil.i(Log.getStackTraceString(e));
		}

	}
	
	private String payBankCode;
	private String payBankName;
	
	public String getPayBankCode(){
		return payBankCode;
	}
	
	public String getPayBankName(){
		return payBankName;
	}
	
}
