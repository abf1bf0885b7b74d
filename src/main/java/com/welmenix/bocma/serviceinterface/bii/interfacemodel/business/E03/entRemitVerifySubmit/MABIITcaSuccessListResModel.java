/*
 * Holds one entry of the tcaSuccessList reply. It has the same three fields and parsing as the tca
 * failure entry: currency, amount and pageCount, copied as strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 复核成功列表
 * */
public class MABIITcaSuccessListResModel implements ParserJSONObject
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
		// After parserJSONObject runs, a missing key leaves its field as "", never null. Before
		// that call, every getter returns null.
		currency = jsonObject.optString(CURRENCY);
		amount = jsonObject.optString(AMOUNT);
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
