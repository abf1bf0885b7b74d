/*
 * Holds one account entry from the detail-query response. MABIIEntCassDetailQueryResult creates
 * one for each element of its accountList array and calls parserJSONObject, and the getters then
 * return the copied values. Every field is kept as text, including the balance, so no number or
 * date parsing happens here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 
 * 返回accountList对象
 * 
 */

public class MABIIAccountListResult implements ParserJSONObject{

	
	private static final String MASTACCOUNTNO = "mastAccountNo";
	private static final String ACCOUNTNO = "accountNo";
	private static final String BALANCE = "balance";
	private static final String CURRENCY = "currency";
	private static final String ENDDATE = "endDate";
	private static final String ASPERIODNO = "asPeriodNo";
	private static final String ACCYEAR = "accYear";
	private static final String FILETYPE = "fileType";
	private static final String ACTSPECIALFLAG = "actSpecialFlag";
	
	
	private String mastAccountNo;												//基本账户帐号
	private String accountNo;													//一般账户帐号
	private String balance;														//一般账户余额
	private String currency;													//一般账户币种 		CNY 人民币
	private String endDate;														//对账日期
	private String asPeriodNo;													//对账期间
	private String accYear;														//会计年度
	private String fileType;													//对账文本类型 		MT942/ST940
	private String actSpecialFlag;												//特殊账户标志 		0无特殊账户
	
	
	@Override
	public void parserJSONObject(JSONObject json) {
		mastAccountNo = json.optString(MASTACCOUNTNO);
		accountNo = json.optString(ACCOUNTNO);
		balance = json.optString(BALANCE);
		currency = json.optString(CURRENCY);
		endDate = json.optString(ENDDATE);
		asPeriodNo = json.optString(ASPERIODNO);
		accYear = json.optString(ACCYEAR);
		fileType = json.optString(FILETYPE);
		actSpecialFlag = json.optString(ACTSPECIALFLAG);

	}
	/**
	 * 基本账户帐号
	 * @return
	 */
	public String getMastAccountNo() {
		return mastAccountNo;
	}
	/**
	 * 一般账户帐号
	 * @return
	 */
	public String getAccountNo() {
		return accountNo;
	}
	/**
	 * 一般账户余额
	 * @return
	 */
	public String getBalance() {
		return balance;
	}
	/**
	 * 一般账户币种 		CNY 人民币
	 * @return
	 */
	public String getCurrency() {
		return currency;
	}
	/**
	 * 对账日期
	 * @return
	 */
	public String getEndDate() {
		return endDate;
	}
	/**
	 * 对账期间
	 * @return
	 */
	public String getAsPeriodNo() {
		return asPeriodNo;
	}
	/**
	 * 会计年度
	 * @return
	 */
	public String getAccYear() {
		return accYear;
	}
	/**
	 * 对账文本类型 		MT942/ST940
	 * @return
	 */
	public String getFileType() {
		return fileType;
	}
	/**
	 * 特殊账户标志 		0无特殊账户
	 * @return
	 */
	public String getActSpecialFlag() {
		return actSpecialFlag;
	}

}
