/*
 * Turns one element of the pending-signature amount summary into a currency model, a total amount
 * and a page count; MABIIEntCndAuthResult.parserResult fills one per element of "signSumList".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 待签名金额统计表
 * 
 */
public class MABIISignSumListResult implements ParserJSONObject {

	private static final long serialVersionUID = 1L;

	/**
	 * 币种
	 */
	private static final String CURRENCY = "currency";
	/**
	 * 总金额
	 */
	private static final String AMOUNT = "amount";
	/**
	 * 总页数
	 */
	private static final String PAGECOUNT = "pageCount";

	private MABCurrencyResModel currency; // 币种
	private String amount; // 总金额
	private String pageCount; // 总页数

	/**
	 * currency always receives a fresh MABCurrencyResModel fed the nested "currency" object, while
	 * amount and pageCount are plain strings, "" when their key is missing.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		MABCurrencyResModel currencyModel = new MABCurrencyResModel();
		currencyModel.parserJSONObject(json.optJSONObject(CURRENCY));
		this.currency = currencyModel;
		this.amount = json.optString(AMOUNT);
		// pageCount is kept as text and never converted: "pageCount":"3" stays "3".
		this.pageCount = json.optString(PAGECOUNT);
	}

	public void setCurrency(MABCurrencyResModel currency) {
		this.currency = currency;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public MABCurrencyResModel getCurrency() {
		return currency;
	}

	public String getAmount() {
		return amount;
	}

	public String getPageCount() {
		return pageCount;
	}
}
