/*
 * One entry of the statement detail list. parserJSONObject copies eight keys from a JSON object
 * into string fields, and each field has its own getter.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListResModel  implements ParserJSONObject{

	private static final String MASTACCOUNTNO = "mastAccountNo";//虚拟账户ID
	private static final String ACCOUNTNO = "accountNo";//账号
	private static final String BALANCE = "balance";//余额
	private static final String CURRENCY = "currency";//币种
	private static final String ACCYEAR = "accYear";//账单年份
	private static final String FILETYPE = "fileType";//文件类型
	private static final String ENDDATE = "endDate";//截止日期如：2012 - 02 - 02
	private static final String ACTSPECIALFLAG = "actSpecialFlag";//账户标识, 1:可下载文件，2：不可下载文件
	/**
	 * These fields are null until parserJSONObject runs.
	 */
	private String mastAccountNo;
	private String accountNo;
	private String balance;
	private String currency;
	private String  accYear;
	private String  fileType;
	private String endDate;
	private String actSpecialFlag;
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// optString returns "" for a missing key, so after parsing no getter returns null. A
		// non-string value is converted to its text form; for example, the number 12.5 becomes
		// "12.5".
		mastAccountNo = jsonObject.optString(MASTACCOUNTNO);
		accountNo = jsonObject.optString(ACCOUNTNO);
		balance = jsonObject.optString(BALANCE);
		currency = jsonObject.optString(CURRENCY);
		accYear = jsonObject.optString(ACCYEAR);
		fileType = jsonObject.optString(FILETYPE);
		endDate = jsonObject.optString(ENDDATE);
		// The flag is kept as the raw text ("1" or "2" by the key comment), and nothing here turns
		// it into a boolean.
		actSpecialFlag = jsonObject.optString(ACTSPECIALFLAG);
	}
	public String getMastAccountNo() {
		return mastAccountNo;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public String getBalance() {
		return balance;
	}
	public String getCurrency() {
		return currency;
	}
	public String getAccYear() {
		return accYear;
	}
	public String getFileType() {
		return fileType;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getActSpecialFlag() {
		return actSpecialFlag;
	}
	
}
