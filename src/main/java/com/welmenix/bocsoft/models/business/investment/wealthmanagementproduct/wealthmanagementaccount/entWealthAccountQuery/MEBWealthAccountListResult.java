/*
 * Holder for one corporate wealth account. equals and hashCode depend only on wealthAccountId, so
 * two entries with the same id but different names or numbers count as the same key in sets and
 * maps.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery;

/**
 * 对公理财账户列表查询返回结果
 * */
public class MEBWealthAccountListResult {
	public String wealthAccountId;//理财账户id
	public String accountName;//账户名称
	public String accountNo;//账号
	public String bankName;//所属银行名称

	public MEBWealthAccountListResult(String wealthAccountId, String accountName, String accountNo, String bankName) {
		super();
		this.wealthAccountId = wealthAccountId;
		this.accountName = accountName;
		this.accountNo = accountNo;
		this.bankName = bankName;
	}

	public MEBWealthAccountListResult() {
	}

	@Override
	public boolean equals(Object o) {
		boolean ret = false;
		// Returns false for null and for any other type. Subclass instances pass the instanceof
		// check.
		if (o != null && o instanceof MEBWealthAccountListResult) {
			MEBWealthAccountListResult cast = (MEBWealthAccountListResult) o;
			ret = cast.wealthAccountId.equals(wealthAccountId);
		}

		return ret;
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0.
		return wealthAccountId == null ? 0 : wealthAccountId.hashCode();
	}
	
}
