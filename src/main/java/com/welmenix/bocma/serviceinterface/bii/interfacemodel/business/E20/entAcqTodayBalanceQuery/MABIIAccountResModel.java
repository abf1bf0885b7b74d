/*
 * Maps one account entry of the account-group balance query into name, bank, number and
 * account-flag strings. The object under ATB is handed to a new MABIIATBResModel for the balance
 * figures.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 查询企业一户通账户信息
 * 
 */
public class MABIIAccountResModel implements ParserJSONObject {
	private static final String ACCOUNTNAME = "accountName";
	private static final String BANKNAME = "bankName";
	private static final String ACCOUNTNO = "accountNo";
	private static final String ACTSPECIALFLAG = "actSpecialFlag";
	private static final String ATB = "ATB";  //调用企业一户通账户查询结果

	private String accountName;  // 账户名称
	private String bankName;	   // 行名
	private String accountNo;    // 账户
	private String actSpecialFlag; // 账户性质
	private MABIIATBResModel atbModel;

	/**
	 * Called on each element of the list array by MABIIEntAcqTodayQueryResult. The ATB model is
	 * replaced on every call, so getATBModel returns null before the first parse.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		accountName = jsonObject.optString(ACCOUNTNAME);
		bankName = jsonObject.optString(BANKNAME);
		accountNo = jsonObject.optString(ACCOUNTNO);
		actSpecialFlag = jsonObject.optString(ACTSPECIALFLAG);
		atbModel = new MABIIATBResModel();
		atbModel.parserJSONObject(jsonObject.optJSONObject(ATB));
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getActSpecialFlag() {
		return actSpecialFlag;
	}

	public MABIIATBResModel getATBModel() {
		return atbModel;
	}
}
