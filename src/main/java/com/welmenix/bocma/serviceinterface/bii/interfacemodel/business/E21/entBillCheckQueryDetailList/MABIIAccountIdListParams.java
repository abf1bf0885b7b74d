/*
 * Holds the single accountId string of one list entry, null until set and returned unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList;

/**
 * accountIdList 中的一项：{accountId}
 */
public class MABIIAccountIdListParams {

	private String accountId;

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
}
