/*
 * Holds one account's reconciliation entry for the statement dispute save request: identifiers,
 * month, currency, two balances, a conform flag and a list of dispute detail rows, all kept as
 * strings exactly as set. MABIIEntBillCheckTempSaveParams.serialJsonObject reads each getter here,
 * including every row of the detail list, to build one element of its accountList array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave;

import java.util.ArrayList;
import java.util.List;

/**
 * 对账单的列表详情
 *
 */
public class MABIIBillListParams {
public String getBillNo() {
		return billNo;
	}




	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}




	public String getAccountId() {
		return accountId;
	}




	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}




	public String getMasterActNo() {
		return masterActNo;
	}




	public void setMasterActNo(String masterActNo) {
		this.masterActNo = masterActNo;
	}




	public String getActNo() {
		return actNo;
	}




	public void setActNo(String actNo) {
		this.actNo = actNo;
	}




	public String getCheckMonth() {
		return checkMonth;
	}




	public void setCheckMonth(String checkMonth) {
		this.checkMonth = checkMonth;
	}




	/**
	 * MABIIEntBillCheckTempSaveParams sends this value under the JSON key currBal, not
	 * currentBalance, and passes it through as text with no numeric parsing.
	 */
	public String getCurrentBalance() {
		return currentBalance;
	}




	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}




	public String getBillDetailBalance() {
		return billDetailBalance;
	}




	public void setBillDetailBalance(String billDetailBalance) {
		this.billDetailBalance = billDetailBalance;
	}




	public String getIsConform() {
		return isConform;
	}




	public void setIsConform(String isConform) {
		this.isConform = isConform;
	}




	/**
	 * Returns the stored list itself, so rows the caller adds to it are serialized; it starts as
	 * an empty ArrayList.
	 */
	public List<MABIIDetailListParams> getDetailList() {
		return detailList;
	}




	/**
	 * The serializer loops over this list directly, so it must not be null; an empty list is sent
	 * as an empty detailList array.
	 */
	public void setDetailList(List<MABIIDetailListParams> detailList) {
		this.detailList = detailList;
	}




	public String getCurrency() {
		return currency;
	}




	public void setCurrency(String currency) {
		this.currency = currency;
	}




	/** String(16)	对账流水号*/
	private String billNo;
	/** String(4)	帐户组ID*/
	private String accountId;
	/** String(19)	母帐号帐号*/
	private String masterActNo;
	/** String(19)	子帐号帐号*/
	private String actNo;
	/** String(6)	对账月份YYYYMM*/
	private String checkMonth;
	/** String(3)	币种*/
	private String currency;
	/** String(21)	当前余额*/
	private String currentBalance;
	/** String(21)	对账单余额*/
	private String billDetailBalance;
	/** String(1)	是否一致 Y – 一致   N –不一致	*/
	private String isConform;
	/** 异议明细	*/
	private List<MABIIDetailListParams> detailList=new ArrayList<MABIIDetailListParams>();
}
