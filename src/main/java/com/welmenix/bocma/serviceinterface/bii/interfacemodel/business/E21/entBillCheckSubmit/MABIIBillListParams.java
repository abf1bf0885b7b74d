/*
 * Plain holder for one bill to be submitted: callers fill it through the setters, and
 * MABIIEntBillCheckSubmitParams reads every getter when building its billList array, including
 * each MABIIDetailListParams in detailList. It does no parsing or validation, so the strings that
 * are set are the ones sent.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit;

import java.util.ArrayList;
import java.util.List;

public class MABIIBillListParams {

	private String billNo;
	private String accountId;
	private String masterActNo;
	private String actNo;
	private String checkMonth;
	/**
	 * The submit request sends this value under the key currBal, not currentBalance.
	 */
	private String currentBalance;
	private String billDetailBalance;// 对公客户核对时账单余额；对私客户核对时为银行余额
	private String isConform;
	/**
	 * Starts empty, and an empty list is sent as an empty detailList array; a null set through
	 * setDetailList would make submit serialization fail, because it iterates this list.
	 */
	private List<MABIIDetailListParams> detailList = new ArrayList<MABIIDetailListParams>();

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

	public String getCurrentBalance() {
		return currentBalance;
	}

	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	public String getBillDetailBalance() {
		return billDetailBalance;
	}

	/**
	 * The parameter name differs from the field, but the value is stored unchanged and sent under
	 * the billDetailBalance key.
	 */
	public void setBillDetailBalance(String billTotalBalance) {
		this.billDetailBalance = billTotalBalance;
	}

	public String getIsConform() {
		return isConform;
	}

	public void setIsConform(String isConform) {
		this.isConform = isConform;
	}

	public List<MABIIDetailListParams> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<MABIIDetailListParams> detailList) {
		this.detailList = detailList;
	}
}
