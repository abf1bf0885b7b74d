/*
 * One feedback entry. parserJSONObject copies eight keys from a JSON object into string fields,
 * and each field is read back through a getter without any conversion.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckFeedBackDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 获取反馈详情 model
 */
public class MABIIFeedBackListResult implements ParserJSONObject {

	/**
	 * Declared even though this class implements only ParserJSONObject.
	 */
	private static final long serialVersionUID = 1L;

	private static final String MASTACCOUNTNO = "mastAccountNo";// 虚拟帐户ID
	private static final String CURRENTBALANCE = "currentBalance";// 软件余额
	private static final String CURRENCY = "currency";// 币种
	private static final String ISCONFORM = "isConform";//是否相符
	private static final String BALANCE = "balance";//核实余额
	private static final String FEEDBACKDATE = "feedbackDate";//反馈日期
	private static final String OPERATORID = "operatorId";//操作员
	private static final String ACTSPECIALFLAG = "actSpecialFlag";//账户标志位

	/**
	 * All fields are null until parserJSONObject runs.
	 */
	private String mastAccountNo;
	private String currentBalance;
	private String currency;
	private String isConform;
	private String balance;
	private String feedbackDate;
	private String operatorId;
	
	private String actSpecialFlag;
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// optString gives "" for a missing key. Once parsed, every getter therefore returns a
		// non-null string, possibly empty.
		mastAccountNo = jsonObject.optString(MASTACCOUNTNO);
		currentBalance = jsonObject.optString(CURRENTBALANCE);
		currency = jsonObject.optString(CURRENCY);
		// Kept as the raw text from the response. Callers must compare the string themselves,
		// because nothing here converts it to a boolean.
		isConform = jsonObject.optString(ISCONFORM);
		// This and currentBalance are two separate balances, stored as text with no parsing or
		// comparison done here.
		balance = jsonObject.optString(BALANCE);
		feedbackDate = jsonObject.optString(FEEDBACKDATE);
		operatorId = jsonObject.optString(OPERATORID);
		actSpecialFlag = jsonObject.optString(ACTSPECIALFLAG);
	}

	public String getMastAccountNo() {
		return mastAccountNo;
	}

	public String getCurrentBalance() {
		return currentBalance;
	}

	public String getCurrency() {
		return currency;
	}

	public String getIsConform() {
		return isConform;
	}

	public String getBalance() {
		return balance;
	}

	public String getFeedbackDate() {
		return feedbackDate;
	}

	public String getOperatorId() {
		return operatorId;
	}
	
	public String getActSpecialFlag() {
		return actSpecialFlag;
	}

}
