/*
 * Holds the balance block of one account from the account-group balance query, read as strings
 * from the object that MABIIAccountResModel finds under its ATB key. Besides balances and credit
 * quotas, it also keeps a returnCode, which the latest-balance model in the sibling package does
 * not read.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 查询企业一户通账户信息
 * 
 */
public class MABIIATBResModel implements ParserJSONObject {
	private static final String CURRENCY = "currency";
	private static final String ACCOUNTID = "accountId";
	/**
	 * The available balance is read from avlBal here, while the latest-balance counterpart reads
	 * avaBal. The spelling used in the response therefore decides which model receives the value.
	 */
	private static final String AVLBAL = "avlBal";
	private static final String ALLBAL = "allBal";
	private static final String CREDITQUOTA = "creditQuota";
	private static final String QUERYDATE = "queryDate";
	private static final String AVLCREDITQUOTA = "avlCreditQuota";
	private static final String RETURNCODE = "returnCode";
	
	private String currency;   // 币种
	private String accountId;  // 账户id
	private String avlBal;     // 可用余额
	private String allBal;     // 总余额
	private String creditQuota;// 授信额度
	private String queryDate;  // 查询日期
	private String avlCreditQuota; // 可用授信额度
	private String returnCode;     // 返回码

	/**
	 * Each key is read with optString, so any absent key becomes an empty string rather than null.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		currency = jsonObject.optString(CURRENCY);
		accountId = jsonObject.optString(ACCOUNTID);
		avlBal = jsonObject.optString(AVLBAL);
		allBal = jsonObject.optString(ALLBAL);
		creditQuota = jsonObject.optString(CREDITQUOTA);
		queryDate = jsonObject.optString(QUERYDATE);
		avlCreditQuota = jsonObject.optString(AVLCREDITQUOTA);
		returnCode = jsonObject.optString(RETURNCODE);
	}

	public String getCurrency() {
		return currency;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAvlBal() {
		return avlBal;
	}

	public String getAllBal() {
		return allBal;
	}

	public String getCreditQuota() {
		return creditQuota;
	}

	public String getQueryDate() {
		return queryDate;
	}

	public String getAvlCreditQuota() {
		return avlCreditQuota;
	}

	public String getReturnCode() {
		return returnCode;
	}
}
