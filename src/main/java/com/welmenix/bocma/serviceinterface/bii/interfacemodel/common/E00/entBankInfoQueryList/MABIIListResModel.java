/*
 * Holds one bank branch entry from the bank-info response. parserJSONObject copies branchName,
 * cnapsCode, effDate and invDate from the given non-null object with optString, so a missing key
 * becomes an empty string. The getters return those strings unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListResModel implements ParserJSONObject{
	
	/**
	 * 查询网银获取银行信息
	 */
	private static final String BRANCHNAME = "branchName";
	private static final String CNAPSCODE = "cnapsCode";
	private static final String EFFDATE = "effDate";
	private static final String INVDATE = "invDate";
	
	private String branchName;
	private String cnapsCode;
	private String effDate;
	private String invDate;
	
	@Override
	public void parserJSONObject(JSONObject serviceList) {

		branchName = serviceList.optString(BRANCHNAME);
		cnapsCode = serviceList.optString(CNAPSCODE);
		effDate = serviceList.optString(EFFDATE);
		invDate = serviceList.optString(INVDATE);

	}
	
	public String getBranchName() {
		return branchName;
	}
	
	public String getCnapsCode() {
		return cnapsCode;
	}
	
	public String getEffDate() {
		return effDate;
	}
	
	public String getInvDate() {
		return invDate;
	}
}
