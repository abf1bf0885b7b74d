/*
 * Serializable holder for one bill detail line to be confirmed. MABIIEntCassCheckConfirmParams
 * reads its four getters and writes each value under the matching key of one billDetailsList
 * entry.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckConfirm;

import java.io.Serializable;

public class MABIIBillDetailsListParams implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * All four fields start null, and the confirm request drops any null field from that entry
	 * because it writes them with putOpt.
	 */
	private String accountNo;
	private String mastAccountNo;
	private String isConform;
	private String balance;

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getMastAccountNo() {
		return mastAccountNo;
	}

	public void setMastAccountNo(String mastAccountNo) {
		this.mastAccountNo = mastAccountNo;
	}

	public String getIsConform() {
		return isConform;
	}

	public void setIsConform(String isConform) {
		this.isConform = isConform;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	
}
