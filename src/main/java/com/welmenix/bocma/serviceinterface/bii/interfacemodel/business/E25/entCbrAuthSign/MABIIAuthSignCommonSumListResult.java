/*
 * Holds one totals entry of a signing response, made of a currency sub-object, an amount and a
 * record count, filled by parserJSONObject and read through getters. MABIIEntCbrAuthSignResult
 * builds one of these for each element of its success and fail sum arrays.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 授权复核-企业网银跨行汇款签名-签名/转交 -合计接口 backModel
 */
public class MABIIAuthSignCommonSumListResult implements ParserJSONObject {
	
	private static final long serialVersionUID = 1L;
	
	private static final String CURRENCY = "currency";
	
	private static final String AMOUNT = "amount";
	
	private static final String PAGECOUNT = "pageCount";
	
	private MABCurrencyResModel currency;// MABCurrencyResModel	币种	String	64	Y	Object，该对象组成见 MABCurrencyResModel（后续不再特殊说明字段类型为Object则该对象组成见对应 backModel）。
	
	private String amount;// String	金额	String	64	Y 
	
	private String pageCount;// String	总记录数	String	64	Y 
	
	@Override
	public void parserJSONObject(JSONObject json) {
		
		// A currency model is created and assigned every time, even when the currency key is
		// absent or is not an object; in that case optJSONObject hands null to its parser.
		MABCurrencyResModel currencyModel = new MABCurrencyResModel();
		currencyModel.parserJSONObject(json.optJSONObject(CURRENCY));
		this.currency = currencyModel;
		
		// Amount and count are kept exactly as sent. A missing key gives an empty string, so
		// neither getter returns null after parsing.
		this.amount = json.optString(AMOUNT);
		this.pageCount = json.optString(PAGECOUNT);

	}

	/**
	 * @return currency
	 */
	public MABCurrencyResModel getCurrency() {
		return currency;
	}

	/**
	 * @return amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @return pageCount
	 */
	public String getPageCount() {
		return pageCount;
	}

}
