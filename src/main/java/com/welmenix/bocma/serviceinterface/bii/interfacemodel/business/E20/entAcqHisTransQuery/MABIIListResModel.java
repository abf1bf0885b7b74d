/*
 * Maps one account entry of the history-transaction query response from a JSON object into string
 * fields plus a list of nested transaction records. Callers run parserJSONObject on the entry's
 * object and then read the values through the getters. Each element of the hisTransList array is
 * handed to a fresh MABIIHisTransListResModel, which parses itself. There are no setters, so
 * parsing is the only way these fields get values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询企业一户通账户信息
 * 
 */
public class MABIIListResModel implements ParserJSONObject {
	/**
	 * These are the JSON key names that parserJSONObject reads. Each must match the response field
	 * name exactly; otherwise the matching getter returns an empty string.
	 */
	private static final String DEBITNUMBER = "debitNumber";
	private static final String ACCOUNTNAME = "accountName";
	private static final String ACCOUNTID = "accountId";
	private static final String CREDITNUMBER = "creditNumber";
	private static final String DEBITAMOUNT = "debitAmount";
	private static final String CREDITAMOUNT = "creditAmount";
	private static final String ACCOUNTNO = "accountNo";
	private static final String BANKNAME = "bankName";
	private static final String CURRENCY = "currency";
	private static final String ACTSPECIALFLAG = "actSpecialFlag";
	private static final String HISTRANSLIST = "hisTransList";  //企业一户通账户历史账单查询

	private String debitNumber;  // 借方笔数
	private String accountName;  // 账户名称
	private String accountId;    // 账户id
	private String creditNumber; // 贷方笔数
	private String debitAmount;  // 借方金额
	private String creditAmount; // 贷方金额
	private String accountNo;    // 账号
	private String bankName;     // 行名
	private String currency;     // 币种
	private String actSpecialFlag; // 账户性质
	private List<MABIIHisTransListResModel> hisTransList;  //企业一户通账户历史账单查询


	/**
	 * Scalars are read with optString, so a missing key gives an empty string instead of an
	 * exception, and a numeric JSON value comes back as its text form.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		debitNumber = jsonObject.optString(DEBITNUMBER);
		accountName = jsonObject.optString(ACCOUNTNAME);
		accountId = jsonObject.optString(ACCOUNTID);
		creditNumber = jsonObject.optString(CREDITNUMBER);
		debitAmount = jsonObject.optString(DEBITAMOUNT);
		creditAmount = jsonObject.optString(CREDITAMOUNT);
		accountNo = jsonObject.optString(ACCOUNTNO);
		bankName = jsonObject.optString(BANKNAME);
		currency = jsonObject.optString(CURRENCY);
		actSpecialFlag = jsonObject.optString(ACTSPECIALFLAG);


		// optJSONArray returns null when the key is absent or holds a non-array value. In that
		// case hisTransList is left untouched, which means null on a fresh object, whereas an
		// empty array yields an empty list.
		JSONArray jsonArray = jsonObject.optJSONArray(HISTRANSLIST);
		if(jsonArray != null) {
			hisTransList = new ArrayList<MABIIHisTransListResModel>();
			for(int i=0; i<jsonArray.length(); i++) {
				MABIIHisTransListResModel HisTransListModel = new MABIIHisTransListResModel();
				HisTransListModel.parserJSONObject(jsonArray.optJSONObject(i));
				hisTransList.add(HisTransListModel);
			}
		}
	}

	public List<MABIIHisTransListResModel> getHisTransList() {
		return hisTransList;
	}

	public String getDebitNumber() {
		return debitNumber;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getCreditNumber() {
		return creditNumber;
	}

	public String getDebitAmount() {
		return debitAmount;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getCurrency() {
		return currency;
	}

	public String getBankName() {
		return bankName;
	}

	public String getActSpecialFlag() {
		return actSpecialFlag;
	}
}
