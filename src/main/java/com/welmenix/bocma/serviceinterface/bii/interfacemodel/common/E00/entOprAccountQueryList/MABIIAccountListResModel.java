/*
 * Holds one account entry read from a JSON object: parserJSONObject copies eight string fields out
 * of the object by their key constants, and the getters hand them back unchanged. The account-list
 * result parser builds and fills one instance per array element, so fields stay null until
 * parserJSONObject runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAccountListResModel implements ParserJSONObject {
	private String accountId;

	private String accountNumber;

	private String accountName;

	private String currencyCode;

	private String branchName;

	private String accountType;

	private String accountAlias;

	private String actSpecialFlag;

	/**
	 * Key names in the incoming JSON; each must match the server's spelling exactly, since
	 * optString looks keys up by exact, case-sensitive match.
	 */
	private final static String ACCOUNTID = "accountId";

	private final static String ACCOUNTNUMBER = "accountNumber";

	private final static String ACCOUNTNAME = "accountName";

	private final static String CURRENCYCODE = "currencyCode";

	private final static String BRANCHNAME = "branchName";

	private final static String ACCOUNTTYPE = "accountType";

	private final static String ACCOUNTALIAS = "accountAlias";
	
	private final static String ACTSPECIALFLAG = "actSpecialFlag";

	@Override
    public void parserJSONObject(JSONObject json) {
		// optString gives an empty string rather than null when a key is absent, so after parsing,
		// a missing field reads as "" and not null.
		accountId = json.optString(ACCOUNTID);
		accountNumber = json.optString(ACCOUNTNUMBER);
		accountName = json.optString(ACCOUNTNAME);
		currencyCode = json.optString(CURRENCYCODE);
		branchName = json.optString(BRANCHNAME);
		accountType = json.optString(ACCOUNTTYPE);
		accountAlias = json.optString(ACCOUNTALIAS);
		actSpecialFlag = json.optString(ACTSPECIALFLAG);
    }

	public String getAccountId() {
		return accountId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getAccountAlias() {
		return accountAlias;
	}

	public String getActSpecialFlag() {
		return actSpecialFlag;
	}
	
}
