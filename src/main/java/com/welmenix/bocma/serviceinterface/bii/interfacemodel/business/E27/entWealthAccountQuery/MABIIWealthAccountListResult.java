/*
 * Holds one entry of the wealth account list: the account ID, name, number and bank name, each
 * kept as the reply's string. MABIIEntWealthAccountQueryResult creates one instance per array
 * element and fills it through parserJSONObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 机构账户信息查询(机构首页资产账户查询)
 */
public class MABIIWealthAccountListResult implements ParserJSONObject {

	private static final long serialVersionUID = 1L;
	/**
	 * 资产账户ID
	 */
	private String wealthAccountId;

	/**
	 * 账户名称
	 */
	private String accountName;

	/**
	 * 账号
	 */
	private String accountNo;

	/**
	 * 行名
	 */
	private String bankName;

	private static final String WEALTHACCOUNTID = "wealthAccountId";

	private static final String ACCOUNTNAME = "accountName";

	private static final String ACCOUNTNO = "accountNo";

	private static final String BANKNAME = "bankName";

	/**
	 * Reads the four fields from the given object with optString, so a missing key becomes an
	 * empty string rather than an error. The object must be non-null because each field is read
	 * from it directly.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// 资产账户ID
		wealthAccountId = jsonObject.optString(WEALTHACCOUNTID);
		// 账户名称
		accountName = jsonObject.optString(ACCOUNTNAME);
		// 账号
		accountNo = jsonObject.optString(ACCOUNTNO);
		// 行名
		bankName = jsonObject.optString(BANKNAME);
	}

	/**
	 * 获取wealthAccountId
	 * 
	 * @return the wealthAccountId
	 */
	public String getWealthAccountId() {
		return wealthAccountId;
	}

	/**
	 * 获取accountName
	 * 
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * 获取accountNo
	 * 
	 * @return the accountNo
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * 获取bankName
	 * 
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

}
