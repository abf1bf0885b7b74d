/*
 * Reads one entry of the account mapping list: a new account number, an old one, the account alias
 * and the branch name. parserJSONObject copies all four as strings by key.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entSvrNewAccToOld;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 账户信息列表中的单条记录
 */
public class MABIIListResModel  implements ParserJSONObject{

	/**
	 * newAccount	STRING		新账号
	 */
	private static final String NEWACCOUNT = "newAccount";
	
	/**
	 * oldAccount	STRING 	老账号
	 */
	private static final String OLDACCOUNT = "oldAccount";
	
	/**
	 * accountName		STRING		账户别名
	 */
	private static final String ACCOUNTNAME = "accountName";
	
	/**
	 * branchName		STRING	支行名称
	 */
	private static final String BRANCHNAME = "branchName";
	
	
	private String newAccount;
	
	private String oldAccount;
	
	private String accountName;
	
	private String branchName;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {

		// optString turns a missing key into "", so for an entry without oldAccount, getOldAccount
		// returns "" instead of null.
		this.newAccount = jsonObject.optString(NEWACCOUNT);
		this.oldAccount = jsonObject.optString(OLDACCOUNT);
		this.accountName = jsonObject.optString(ACCOUNTNAME);
		this.branchName = jsonObject.optString(BRANCHNAME);
	}

	public String getNewAccount() {
		return newAccount;
	}

	public String getOldAccount() {
		return oldAccount;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBranchName() {
		return branchName;
	}

}
