/*
 * Turns a balance-query reply into currency, current-balance and usable-balance strings.
 * parserResult fills them and the getters return them as received, with no numeric conversion.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSPaymentAccountBalanceQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSPaymentAccountBalanceQueryResult extends MABIIBaseResultResModel {

	private String currency;          //币种
	private String currentBalance;    //账户余额
	private String usableBalance;     //可用余额
	private static final String CURRENTBALANCE = "currentBalance";
	private static final String USABLEBALANCE = "usableBalance";
	private static final String CURRENCY = "currency";
	private static final long serialVersionUID = 1l;

	@Override
	public void parserResult(String obj) {
		JSONObject jsonObject;
		try {
			// Null or empty input skips parsing, which leaves the three fields as they were, null
			// on a new instance.
			if (!TextUtils.isEmpty(obj)) {
				// Malformed JSON throws here before any assignment, and the catch only logs it, so
				// the method returns normally either way.
				jsonObject = new JSONObject(obj);
				// A missing key yields an empty string through optString; for example, a reply
				// holding only currency gives "" for both balances, not null.
				currentBalance = jsonObject.optString(CURRENTBALANCE);
				usableBalance = jsonObject.optString(USABLEBALANCE);
				currency = jsonObject.optString(CURRENCY);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getCurrentBalance() {
		return currentBalance;
	}

	public String getUsableBalance() {
		return usableBalance;
	}

	public String getCurrency() {
		return currency;
	}
	
	

}
