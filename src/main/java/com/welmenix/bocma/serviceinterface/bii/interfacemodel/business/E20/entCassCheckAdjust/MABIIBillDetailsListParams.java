/*
 * Request-side bean for one bill entry sent by MABIIEntCassCheckAdjustParams. That class reads
 * each getter into a JSON object and walks accountDetailList to build the nested array. It is
 * Serializable, so it can be passed around as a whole.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust;

import java.io.Serializable;
import java.util.List;

public class MABIIBillDetailsListParams implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A field left null is omitted from the request JSON, because the serializer writes it with
	 * putOpt.
	 */
	private String accountNo;// 账号(分行)
	private String mastAccountNo;// 账号（分行清算）
	private String isConform;// 是否相符
	private String balance;// 余额(原币)
	private String currency;// 币种
	private String currBal;// 余额(本币)
	
	/**
	 * Has no default value; serialJsonObject loops over it directly, so it must be set, possibly
	 * to an empty list, before the request is built.
	 */
	private List<MABIIAccountDetailsListParams> accountDetailList;// 对应账号中的详情信息
	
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
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getCurrBal() {
		return currBal;
	}
	public void setCurrBal(String currBal) {
		this.currBal = currBal;
	}
	public List<MABIIAccountDetailsListParams> getAccountDetailList() {
		return accountDetailList;
	}
	public void setAccountDetailList(
			List<MABIIAccountDetailsListParams> accountDetailList) {
		this.accountDetailList = accountDetailList;
	}

	
}
