/*
 * Holds one entry of the dbQueryList array from the product-list query response as fourteen text
 * fields. The owning result class creates an instance per array element and calls parserJSONObject
 * with that element. After that the getters only return what was read, and nothing is validated or
 * converted.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Description: 查询产品列表信息返回结果类
 */
public class MABIIDbQueryListResult implements ParserJSONObject
{
	/**
	 * JSON key names, one per field. Each must match the server's spelling exactly, because a
	 * mismatched key silently gives an empty string rather than an error.
	 */
	private static final String TRANSACTIONID = "transactionId";
	private static final String PAYERACCOUNTNAME = "payerAccountName";
	private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String PRODUCTID = "productId";
	private static final String PRODUCTNAME = "productName";
	private static final String CASHREMIT = "cashRemit";
	private static final String TRANTYPE = "tranType";
	private static final String STATUS = "status";
	private static final String BUYPRICE = "buyPrice";
	private static final String AMOUNT = "amount";
	private static final String HOLDINGSHARES = "holdingShares";
	private static final String REDEEMSHARES = "redeemShares";
	private static final String NEWBONUSTYPE = "newBonusType";

	
	/** long serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is null until parserJSONObject runs. After it runs, each field holds a non-null
	 * string, since optString falls back to an empty string when a key is absent.
	 */
	private String transactionId;
	private String payerAccountName;
	private String payerAccountNumber;
	private String currencyCode;
	private String productId;
	private String productName;
	private String cashRemit;
	private String tranType;
	private String status;
	/**
	 * Prices, amounts and share counts are kept as the raw text received, so any arithmetic needs
	 * parsing by the caller.
	 */
	private String buyPrice;
	private String amount;
	private String holdingShares;
	private String redeemShares;
	private String newBonusType;
	
	/**
	 * Overwrites every field from jsonObject, which must be non-null. Values of any JSON type come
	 * back as text, so {"amount": 100} stores "100". A missing key stores an empty string, so
	 * callers can tell absence only by emptiness.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject)
	{
		transactionId = jsonObject.optString(TRANSACTIONID);
		payerAccountName = jsonObject.optString(PAYERACCOUNTNAME);
		payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
		currencyCode = jsonObject.optString(CURRENCYCODE);
		productId = jsonObject.optString(PRODUCTID);
		productName = jsonObject.optString(PRODUCTNAME);
		cashRemit = jsonObject.optString(CASHREMIT);
		tranType = jsonObject.optString(TRANTYPE);
		status = jsonObject.optString(STATUS);
		buyPrice = jsonObject.optString(BUYPRICE);
		amount = jsonObject.optString(AMOUNT);
		holdingShares = jsonObject.optString(HOLDINGSHARES);
		redeemShares = jsonObject.optString(REDEEMSHARES);
		newBonusType = jsonObject.optString(NEWBONUSTYPE);
	}

	public String getTransactionId()
	{
		return transactionId;
	}

	public String getPayerAccountName()
	{
		return payerAccountName;
	}

	public String getPayerAccountNumber()
	{
		return payerAccountNumber;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public String getProductId()
	{
		return productId;
	}

	public String getProductName()
	{
		return productName;
	}

	public String getCashRemit()
	{
		return cashRemit;
	}

	public String getTranType()
	{
		return tranType;
	}

	public String getStatus()
	{
		return status;
	}

	public String getBuyPrice()
	{
		return buyPrice;
	}

	public String getAmount()
	{
		return amount;
	}

	public String getHoldingShares()
	{
		return holdingShares;
	}

	public String getRedeemShares()
	{
		return redeemShares;
	}

	public String getNewBonusType()
	{
		return newBonusType;
	}

}
