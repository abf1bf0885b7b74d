/*
 * Maps one sub-account entry of the latest-balance query into three strings, plus the nested
 * balance block under ATB, which a fresh MABIIATBResModell parses.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceLastQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 查询企业一户通账户信息
 * 
 */
public class MABIIListResModel implements ParserJSONObject {
	private static final String ACCOUNTNAME = "accountName";
	private static final String BANKNAME = "bankName";
	private static final String ACCOUNTNO = "accountNo";
	private static final String ATB = "ATB";  //调用企业一户通账户查询结果

	private String accountName;  // 账户名称
	private String bankName;	   // 行名
	private String accountNo;    // 账户
	private MABIIATBResModell atbModel;

	/**
	 * A new MABIIATBResModell is built on every call. getAtbModel therefore returns null until
	 * parsing has run, and afterwards it reflects only the most recent call.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		accountName = jsonObject.optString(ACCOUNTNAME);
		bankName = jsonObject.optString(BANKNAME);
		accountNo = jsonObject.optString(ACCOUNTNO);
		atbModel = new MABIIATBResModell();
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

	public MABIIATBResModell getAtbModel() {
		return atbModel;
	}
}
