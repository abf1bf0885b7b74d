/*
 * Maps one entry of the adjustment detail query response onto twelve string fields. Only
 * parserJSONObject writes those fields, and the getters read them back. The result model creates
 * one instance per element of its accountDetailList array and calls parserJSONObject once on each.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIEntCassCheckAdjustDetailQueryList implements ParserJSONObject {
	private static final long serialVersionUID = 1L;
	private static final String ACCOUNTNO = "accountNo";//账号
	private static final String MASTACCOUNTNO = "mastAccountNo";//主账号
	private static final String CURRENCY = "currency";//币种
	/**
	 * currBal, balance and amount are kept as the text received, so any arithmetic on them must
	 * parse them first.
	 */
	private static final String CURRBAL = "currBal";//交易金额
	private static final String ISCONFORM = "isConform";//是否确认
	private static final String BALANCE = "balance";//余额
	private static final String VOUCHERNO = "voucherNo";//交易序号
	private static final String MODIFYDATE = "modifyDate";//交易日期
	private static final String UNCONFORMDETAIL = "unConformDetail";//待确认原因
	private static final String AMOUNT = "amount";//子账户余额
	private static final String SUMMARY = "summary";//交易摘要
	private static final String ACTSPECIALFLAG = "actSpecialFlag";
	/**
	 * Every field stays null until parserJSONObject runs.
	 */
	private String accountNo;
	private String mastAccountNo;
	private String currency;
	private String currBal;
	private String isConform;
	private String balance;
	private String voucherNo;
	private String modifyDate;
	private String unConformDetail;
	private String amount;
	private String summary;
	private String actSpecialFlag;
	
	/**
	 * Each key is copied into its field with optString, so a missing key gives an empty string
	 * rather than null. Numeric values arrive as their text form, with no parsing or rounding. The
	 * argument must be a non-null object, and calling this again overwrites every field.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		accountNo=json.optString(ACCOUNTNO);
		mastAccountNo=json.optString(MASTACCOUNTNO);
		currency=json.optString(CURRENCY);
		currBal=json.optString(CURRBAL);
		isConform=json.optString(ISCONFORM);
		balance=json.optString(BALANCE);
		voucherNo=json.optString(VOUCHERNO);
		modifyDate=json.optString(MODIFYDATE);
		unConformDetail=json.optString(UNCONFORMDETAIL);
		amount=json.optString(AMOUNT);
		summary=json.optString(SUMMARY);
		actSpecialFlag=json.optString(ACTSPECIALFLAG);
	}
	public String getAccountNo() {
		return accountNo;
	}
	public String getMastAccountNo() {
		return mastAccountNo;
	}
	public String getCurrency() {
		return currency;
	}
	public String getCurrBal() {
		return currBal;
	}
	public String getIsConform() {
		return isConform;
	}
	public String getBalance() {
		return balance;
	}
	public String getVoucherNo() {
		return voucherNo;
	}
	public String getModifyDate() {
		return modifyDate;
	}
	public String getUnConformDetail() {
		return unConformDetail;
	}
	public String getAmount() {
		return amount;
	}
	public String getSummary() {
		return summary;
	}
	public String getActSpecialFlag() {
		return actSpecialFlag;
	}
	
}
