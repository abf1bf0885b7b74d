/*
 * Holds one payee from the payeeList reply. parserJSONObject copies payeeId and payeeAlias
 * directly. It fills account number, account name and bank name from a primary key, and uses a
 * second key when the primary one yields an empty string. Replies using either naming therefore
 * end up in the same getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 收款人列表
 * */
public class MABIIPayeeListResModel implements ParserJSONObject
{
	//收款人ID
	private static final String PAYEEID = "payeeId";
	//收款人昵称
	private static final String PAYEEALIAS = "payeeAlias";
	//收款人账号
	private static final String PAYEEACCNUM = "payeeAccNum";
	//收款人名称
	private static final String PAYEEACCNAME = "payeeAccName";
	//开户银行名称
	private static final String BANKNAME = "bankName"; 
	
	//收款人账号
	private static final String PAYEEACTNO = "payeeActno";
	//收款人名称
	private static final String PAYEENAME = "payeeName";
	// 支行名称
	private static final String BRANCHNAME = "branchName";
	
	
	//收款人ID
	private String payeeId;
	//收款人昵称
	private String payeeAlias;
	//收款人账号
	private String payeeAccNum;
	//收款人名称
	private String payeeAccName;
	//开户银行名称
	private String bankName;
	@Override
	public void parserJSONObject(JSONObject jsonObject)
	{
		payeeId = jsonObject.optString(PAYEEID);
		payeeAlias = jsonObject.optString(PAYEEALIAS);
		// optString gives "" for a missing key, so the fallback runs when payeeAccNum is absent or
		// empty. For example, {"payeeActno":"6222"} yields payeeAccNum "6222". With neither key
		// present the result is "".
		if (jsonObject.optString(PAYEEACCNUM) != null && !jsonObject.optString(PAYEEACCNUM).equals("")) {
			payeeAccNum = jsonObject.optString(PAYEEACCNUM);
		} else {
			payeeAccNum = jsonObject.optString(PAYEEACTNO);
		}

		if (jsonObject.optString(PAYEEACCNAME) != null
				&& !jsonObject.optString(PAYEEACCNAME).equals("")) {
			payeeAccName = jsonObject.optString(PAYEEACCNAME);
		} else {
			payeeAccName = jsonObject.optString(PAYEENAME);
		}

		// The same rule applies with branchName standing in for bankName, so a reply that only has
		// a branch name shows it as the bank name.
		if (jsonObject.optString(BANKNAME) != null
				&& !jsonObject.optString(BANKNAME).equals("")) {
			bankName = jsonObject.optString(BANKNAME);
		} else {
			bankName = jsonObject.optString(BRANCHNAME);
		}
		
	}
	public String getPayeeId() {
		return payeeId;
	}
	public String getPayeeAlias() {
		return payeeAlias;
	}
	public String getPayeeAccNum() {
		return payeeAccNum;
	}
	public String getPayeeAccName() {
		return payeeAccName;
	}
	public String getBankName() {
		return bankName;
	}
	
}
