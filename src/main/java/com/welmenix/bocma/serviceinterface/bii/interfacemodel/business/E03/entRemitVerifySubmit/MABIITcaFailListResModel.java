/*
 * Holds one entry of the tcaFailList reply. parserJSONObject copies currency, amount and pageCount
 * as strings, each "" when its key is missing, and the getters return them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 复核失败列表
 * */
public class MABIITcaFailListResModel implements ParserJSONObject
{
	//币种
	private static final String CURRENCY = "currency";
	//交易总金额
	private static final String AMOUNT = "amount";
	//交易总数量
	private static final String PAGECOUNT = "pageCount";
	
    private String currency;
    private String amount;
    private String pageCount;
    
	@Override
	public void parserJSONObject(JSONObject jsonObject)
	{
		// Numbers in the reply are read as text, so an amount of 100 comes back as "100".
		amount = jsonObject.optString(AMOUNT);
		currency = jsonObject.optString(CURRENCY);
		pageCount = jsonObject.optString(PAGECOUNT);
		
	}

	public String getCurrency()
	{
		return currency;
	}

	public String getAmount()
	{
		return amount;
	}

	public String getPageCount()
	{
		return pageCount;
	}

}
