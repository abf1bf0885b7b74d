/*
 * Holds the balance block of one sub-account from the latest-balance query, copied as strings from
 * a JSON object. MABIIListResModel in this package creates one of these and passes it the object
 * under its ATB key, after which the getters expose the parsed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceLastQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 查询企业一户通账户信息
 * 
 */
public class MABIIATBResModell implements ParserJSONObject {
	private static final String CURRENCY = "currency";
	private static final String ACCOUNTID = "accountId";
	/**
	 * The available balance is read from avaBal here, while MABIIATBResModel of the balance query
	 * reads avlBal. Each model therefore only picks up that value from a response that uses its
	 * own spelling.
	 */
	private static final String AVABAL = "avaBal";
	private static final String ALLBAL = "allBal";
	private static final String CREDITQUOTA = "creditQuota";
	private static final String QUERYDATE = "queryDate";
	private static final String AVLCREDITQUOTA = "avlCreditQuota";

	private String currency;   // 币种
	private String accountId;  // 账户id
	private String avaBal;     // 可用余额
	private String allBal;     // 总余额
	private String creditQuota;// 授信额度
	private String queryDate;  // 查询日期
	private String avlCreditQuota; // 可用授信额度

	/**
	 * Every field is read with optString, so an absent key becomes an empty string. No value is
	 * converted to a number or a date.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		currency = jsonObject.optString(CURRENCY);
		accountId = jsonObject.optString(ACCOUNTID);
		avaBal = jsonObject.optString(AVABAL);
		allBal = jsonObject.optString(ALLBAL);
		creditQuota = jsonObject.optString(CREDITQUOTA);
		queryDate = jsonObject.optString(QUERYDATE);
		avlCreditQuota = jsonObject.optString(AVLCREDITQUOTA);
	}

	public String getCurrency() {
		return currency;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAvaBal() {
		return avaBal;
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
}
