/*
 * Holds one entry of the available-balance list, with the same three string members as the
 * total-balance entry. The balance-sum result parser creates one per array element and fills it
 * through parserJSONObject before adding it to its list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/*** 查询结果中实体类-可用余额列表
*<P>类功能说明:  查询结果中实体类-可用余额列表
* */
public class MABIIAmountAvaBalListResModel implements ParserJSONObject {
	
	private static final String CURRENCY = "currency";//币种
	private static final String AMOUNT = "amount";//	金额
	private static final String NOTECASHFLAG = "noteCashFlag";//	钞汇标志

	private String currency;
	private String amount;
	private String noteCashFlag;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// Missing keys become empty strings via optString, not null.
		currency = jsonObject.optString(CURRENCY);
		amount = jsonObject.optString(AMOUNT);
		noteCashFlag = jsonObject.optString(NOTECASHFLAG);
	}

	public String getCurrency() {
		return currency;
	}
	public String getAmount() {
		return amount;
	}
	public String getNoteCashFlag() {
		return noteCashFlag;
	}
}
