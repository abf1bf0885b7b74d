package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckTempRes;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 企业缴费核实 billDetailsList 类
 *
 */

public class MABIIBillDetailsListParams implements Serializable{

	private static final long serialVersionUID = 1L;
	private String accountNo;						//扣款帐号
	private String mastAccountNo;					//基本账户帐号
	/**
	 * Sent as the raw string. Callers pass "0" or "1" themselves, and nothing here checks the
	 * value.
	 */
	private String isConform;						//是否需要核对							0：不需要核对；1：需要核对
	/**
	 * Amounts stay strings and go into the JSON unchanged, with no parsing or rounding.
	 */
	private String balance;							//对账差额（人民币）
	private String currency;						//币种									CNY人民币
	private String currBal;							//对账差额（原币）
	/**
	 * Must be non-null before the owning request is serialized, because
	 * MABIIEntCassCheckTempResParams iterates it with no null check. An empty list is sent as an
	 * empty array.
	 */
	private List<MABIIAccountDetailsListParams> accountDetailList;	//List<MABIIAccountDetailsListParams>
	/**
	 * 扣款帐号
	 * @return
	 */
	public String getAccountNo() {
		return accountNo;
	}
	/**
	 * 扣款帐号
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	/**
	 * 基本账户帐号
	 * @return
	 */
	public String getMastAccountNo() {
		return mastAccountNo;
	}
	/**
	 * 基本账户帐号
	 */
	public void setMastAccountNo(String mastAccountNo) {
		this.mastAccountNo = mastAccountNo;
	}
	/**
	 * 是否需要核对	
	 * 0：不需要核对；
	 * 1：需要核对
	 * @return
	 */
	public String getIsConform() {
		return isConform;
	}
	/**
	 * 是否需要核对	
	 * 0：不需要核对；
	 * 1：需要核对
	 */
	public void setIsConform(String isConform) {
		this.isConform = isConform;
	}
	/**
	 * 对账差额（人民币）
	 * @return
	 */
	public String getBalance() {
		return balance;
	}
	/**
	 * 对账差额（人民币）
	 */
	public void setBalance(String balance) {
		this.balance = balance;
	}
	/**
	 * 币种
	 * CNY人民币
	 * @return
	 */
	public String getCurrency() {
		return currency;
	}
	/**
	 * 币种
	 * CNY人民币
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	/**
	 * 对账差额（原币）
	 * @return
	 */
	public String getCurrBal() {
		return currBal;
	}
	/**
	 * 对账差额（原币）
	 */
	public void setCurrBal(String currBal) {
		this.currBal = currBal;
	}
	/**
	 * accountDetailList list
	 * @return
	 */
	public List<MABIIAccountDetailsListParams> getAccountDetailList() {
		return accountDetailList;
	}
	/**
	 * accountDetailList list
	 */
	public void setAccountDetailList(
			List<MABIIAccountDetailsListParams> accountDetailList) {
		// Stores the caller's list itself, so changes made to it before serialization are sent.
		this.accountDetailList = accountDetailList;
	}
	
}
