/*
 * One row of the deposit list reply, with its account, notice-account and deposit fields all kept
 * as raw strings. The list result in this package creates one instance per array element and calls
 * parserJSONObject on it, which copies each key into its field. The setters and getters only store
 * and return those strings, so any later conversion of dates, rates or amounts happens in the
 * caller.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIICndDepListResult implements ParserJSONObject {

	private static final long serialVersionUID = 1L;

	/**
	 * JSON keys read by parserJSONObject. Each one must match the reply's field name exactly, or
	 * the matching field silently ends up as an empty string.
	 */
	private static final String ACCOUNTID = "accountId";
	private static final String ACCOUNTNUM = "accountNum";
	private static final String ACCOUNTNAME = "accountName";
	private static final String ACCOUNTBRANCHNAME = "accountBranchName";

	private static final String NOTICEACTID = "noticeActId";
	private static final String NOTICEACTNUM = "noticeActNum";
	private static final String NOTICEACTNAME = "noticeActName";
	private static final String NOTICEACTBRANCHNAME = "noticeActBranchName";

	private static final String DEPNO = "depNo";// 定期存单号
	private static final String DEPTYPE = "depType";// 存入方式
	private static final String VALUEDATE = "valueDate";
	private static final String DUEDATE = "dueDate";// 到期日
	private static final String RATE = "rate";// 利率
	private static final String CURRENCYCODE = "currencyCode";
	private static final String DEPAMOUNT = "depAmount";// 存款金额
	private static final String RONFLOAT = "ronFloat";
	private static final String BOOKNO = "bookNo";

	/**
	 * Every field is null until parserJSONObject or its setter runs. After parsing, a key absent
	 * from the reply gives an empty string, not null.
	 */
	private String accountId;
	private String accountNum;
	private String accountName;
	private String accountBranchName;

	private String noticeActId;
	private String noticeActNum;
	private String noticeActName;
	private String noticeActBranchName;

	private String depNo;
	private String depType;
	private String valueDate;
	private String dueDate;
	private String rate;
	private String currencyCode;
	private String depAmount;
	private String ronFloat;
	private String bookNo;

	/**
	 * Expects a non-null object. It copies every key with optString, which returns an empty string
	 * for an absent key and converts non-string values to text, so a numeric rate of 2.1 is stored
	 * as "2.1". Nothing is validated, and no field depends on any other.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		accountId = json.optString(ACCOUNTID);
		accountNum = json.optString(ACCOUNTNUM);
		accountName = json.optString(ACCOUNTNAME);
		accountBranchName = json.optString(ACCOUNTBRANCHNAME);

		// The notice-account fields are read independently of the account fields above, so either
		// group may be filled while the other is empty.
		noticeActId = json.optString(NOTICEACTID);
		noticeActNum = json.optString(NOTICEACTNUM);
		noticeActName = json.optString(NOTICEACTNAME);
		noticeActBranchName = json.optString(NOTICEACTBRANCHNAME);

		// Amount, rate and dates stay text, so any formatting the server applied is kept as sent.
		depNo = json.optString(DEPNO);
		depType = json.optString(DEPTYPE);
		valueDate = json.optString(VALUEDATE);
		dueDate = json.optString(DUEDATE);
		rate = json.optString(RATE);
		currencyCode = json.optString(CURRENCYCODE);
		depAmount = json.optString(DEPAMOUNT);
		ronFloat = json.optString(RONFLOAT);
		bookNo = json.optString(BOOKNO);
	}

	/**
	 * Each setter replaces one value and leaves the rest alone, which lets a caller build or
	 * adjust an entry without any JSON.
	 */
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountBranchName(String accountBranchName) {
		this.accountBranchName = accountBranchName;
	}

	public void setNoticeActId(String noticeActId) {
		this.noticeActId = noticeActId;
	}

	public void setNoticeActNum(String noticeActNum) {
		this.noticeActNum = noticeActNum;
	}

	public void setNoticeActName(String noticeActName) {
		this.noticeActName = noticeActName;
	}

	public void setNoticeActBranchName(String noticeActBranchName) {
		this.noticeActBranchName = noticeActBranchName;
	}

	public void setDepNo(String depNo) {
		this.depNo = depNo;
	}

	public void setDepType(String depType) {
		this.depType = depType;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDepAmount(String depAmount) {
		this.depAmount = depAmount;
	}

	public void setRonFloat(String ronFloat) {
		this.ronFloat = ronFloat;
	}

	public void setBookNo(String bookNo) {
		this.bookNo = bookNo;
	}

	/**
	 * Getters return whatever parsing or a setter last stored, or null if neither has run.
	 */
	public String getAccountId() {
		return accountId;
	}

	public String getAccountNum() {
		return accountNum;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAccountBranchName() {
		return accountBranchName;
	}

	public String getNoticeActId() {
		return noticeActId;
	}

	public String getNoticeActNum() {
		return noticeActNum;
	}

	public String getNoticeActName() {
		return noticeActName;
	}

	public String getNoticeActBranchName() {
		return noticeActBranchName;
	}

	public String getDepNo() {
		return depNo;
	}

	public String getDepType() {
		return depType;
	}

	public String getValueDate() {
		return valueDate;
	}

	public String getDueDate() {
		return dueDate;
	}

	public String getRate() {
		return rate;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDepAmount() {
		return depAmount;
	}

	public String getRonFloat() {
		return ronFloat;
	}

	public String getBookNo() {
		return bookNo;
	}

}
