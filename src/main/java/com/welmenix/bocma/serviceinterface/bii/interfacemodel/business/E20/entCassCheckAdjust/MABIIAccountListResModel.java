/*
 * Holds one entry of the accountList array in the check-adjust response, pairing accountNo with
 * mastAccountNo. Both are read with optString, so a missing key gives an empty string.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAccountListResModel implements ParserJSONObject {
	private static final String ACCOUNTNO = "accountNo";
	private static final String MASTACCOUNTNO = "mastAccountNo";
	
	private String accountNo;
	private String mastAccountNo;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		accountNo = jsonObject.optString(ACCOUNTNO);
		mastAccountNo = jsonObject.optString(MASTACCOUNTNO);
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getMastAccountNo() {
		return mastAccountNo;
	}

}
