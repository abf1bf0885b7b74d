/*
 * Reads one sign-total row from a JSON object: a currency sub-object handled by
 * MABCurrencyResModel, plus amount and pageCount as strings. The parser of
 * MABIIEntRapidRemitAuthSubmitResult fills one of these for each element of signSumList,
 * abnormalSumList and abnormalForSignSumList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISignSumListResModel implements ParserJSONObject{

	private static final String CURRENCY = "currency";
	private static final String AMOUNT = "amount";
	private static final String PAGECOUNT = "pageCount";
	
	private MABCurrencyResModel currency;
	private String amount;
	private String pageCount;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		
		// getCurrency is non-null after a completed parse, because the model is assigned whether
		// or not the currency key exists. A null jsonObject throws NullPointerException here.
		MABCurrencyResModel currencyModel = new MABCurrencyResModel();
		currencyModel.parserJSONObject(jsonObject.optJSONObject(CURRENCY));
		this.currency = currencyModel;
		
		// Both values come back as text, and an absent key gives an empty string.
		this.amount = jsonObject.optString(AMOUNT);
		
		this.pageCount = jsonObject.optString(PAGECOUNT);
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
