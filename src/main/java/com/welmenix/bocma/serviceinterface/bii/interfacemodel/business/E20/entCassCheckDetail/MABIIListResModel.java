/*
 * Holds one account line of the bill detail response: main and sub account, currency, two amounts
 * and the confirmation state. MABIIEntCassCheckDetailResult creates one per array element and
 * calls parserJSONObject once, then readers use the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListResModel implements ParserJSONObject{
	private static final String MASTACCOUNTNO="mastAccountNo";//主账户
	private static final String ACCOUNTNO="accountNo";//子账户	
	private static final String CURRENCY="currency";//	币种	
	/**
	 * currentBalance and balance come from separate keys and are never combined or compared here.
	 */
	private static final String CURRENTBALANCE="currentBalance";//	余额	
	private static final String ISCONFORM="isConform";//	对账情况	
	private static final String BALANCE="balance";//单据金额
	private String mastAccountNo;
	private String accountNo;
	private String currency;
	private String currentBalance;
	private String isConform;
	private String balance;
	/**
	 * Each value is read with optString, so an absent key yields an empty string, never null.
	 * Numbers are kept as text. The argument must be a non-null object.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		mastAccountNo = json.optString(MASTACCOUNTNO);
		accountNo = json.optString(ACCOUNTNO);
		currency = json.optString(CURRENCY);
		currentBalance = json.optString(CURRENTBALANCE);
		isConform = json.optString(ISCONFORM);
		balance = json.optString(BALANCE);
	}
	public String getMastAccountNo() {
		return mastAccountNo;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public String getCurrency() {
		return currency;
	}
	public String getCurrentBalance() {
		return currentBalance;
	}
	public String getIsConform() {
		return isConform;
	}
	public String getBalance() {
		return balance;
	}


	
}
