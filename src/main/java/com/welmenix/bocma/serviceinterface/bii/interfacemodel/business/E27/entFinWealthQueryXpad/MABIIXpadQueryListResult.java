/*
 * Holds one row of the xpadQueryList array from the investment-detail response as twenty text
 * fields. MABIIEntFinWealthQueryXpadResult creates one instance per array element and passes that
 * element to parserJSONObject, after which the getters return the stored text unchanged. No value
 * is parsed into a number or date, so yields, amounts and dates must be converted by whoever reads
 * them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryXpad;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Description: 查询投资明细信息返回结果类
 */
public class MABIIXpadQueryListResult implements ParserJSONObject
{
	/**
	 * Keys must match the response spelling exactly. A misspelled key is not an error and just
	 * leaves its field empty after parsing.
	 */
	private static final String TRSSEQ = "trsSeq";
	private static final String PRODUCTID = "productId";
	private static final String PRODUCTNAME = "productName";
	private static final String PRODUCTSERIES = "productSeries";
	private static final String TRADEDAMOUNT = "tradedAmount";
	private static final String YIELDRATE = "yieldRate";
	private static final String YIELD = "yield";
	private static final String INTERESTBEGINDATE = "interestBeginDate";
	private static final String ENDDATE = "endDate";
	private static final String XPADSTATUS = "xpadStatus";
	private static final String XPADRETURNDATE = "xpadReturnDate";
	private static final String XPADTRANTYPE = "xpadTranType";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String CASHREMIT = "cashRemit";
	private static final String TRADEDSHARES = "tradedShares";
	private static final String TRADEDPRICE = "tradedPrice";
	private static final String XPADCHANNEL = "xpadChannel";
	private static final String XPADATTRIBUTE = "xpadAttribute";
	private static final String YIELDTOMATURITY = "yieldToMaturity";
	private static final String TERMTYPE = "termType";
	
	/** long serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is null before parserJSONObject runs and a non-null string after, since
	 * optString substitutes an empty string for a missing key.
	 */
	private String trsSeq;
	private String productId;
	private String productName;
	private String productSeries;
	private String tradedAmount;
	/**
	 * yieldRate, yield and yieldToMaturity are three separate keys read independently, and nothing
	 * here relates one to another.
	 */
	private String yieldRate;
	private String yield;
	private String interestBeginDate;
	/**
	 * This endDate belongs to each row and is a separate value from the endDate filter set on the
	 * Xpad request.
	 */
	private String endDate;
	private String xpadStatus;
	private String xpadReturnDate;
	private String xpadTranType;
	private String currencyCode;
	private String cashRemit;
	private String tradedShares;
	private String tradedPrice;
	private String xpadChannel;
	private String xpadAttribute;
	private String yieldToMaturity;
	private String termType;
	
	/**
	 * Requires a non-null jsonObject and replaces all twenty fields on each call, so reusing an
	 * instance for a second row keeps no values from the first. Values of other JSON types are
	 * turned to text, so {"tradedShares": 1500} stores "1500". A row missing endDate stores an
	 * empty endDate.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject)
	{
		trsSeq = jsonObject.optString(TRSSEQ);
		productId = jsonObject.optString(PRODUCTID);
		productName = jsonObject.optString(PRODUCTNAME);
		productSeries = jsonObject.optString(PRODUCTSERIES);
		tradedAmount = jsonObject.optString(TRADEDAMOUNT);
		yieldRate = jsonObject.optString(YIELDRATE);
		yield = jsonObject.optString(YIELD);
		interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
		endDate = jsonObject.optString(ENDDATE);
		xpadStatus = jsonObject.optString(XPADSTATUS);
		xpadReturnDate = jsonObject.optString(XPADRETURNDATE);
		xpadTranType = jsonObject.optString(XPADTRANTYPE);
		currencyCode = jsonObject.optString(CURRENCYCODE);
		cashRemit = jsonObject.optString(CASHREMIT);
		tradedShares = jsonObject.optString(TRADEDSHARES);
		tradedPrice = jsonObject.optString(TRADEDPRICE);
		xpadChannel = jsonObject.optString(XPADCHANNEL);
		xpadAttribute = jsonObject.optString(XPADATTRIBUTE);
		yieldToMaturity = jsonObject.optString(YIELDTOMATURITY);
		termType = jsonObject.optString(TERMTYPE);
	}

	public String getTrsSeq()
	{
		return trsSeq;
	}

	public String getProductId()
	{
		return productId;
	}

	public String getProductName()
	{
		return productName;
	}

	public String getProductSeries()
	{
		return productSeries;
	}

	public String getTradedAmount()
	{
		return tradedAmount;
	}

	public String getYieldRate()
	{
		return yieldRate;
	}

	public String getYield()
	{
		return yield;
	}

	public String getInterestBeginDate()
	{
		return interestBeginDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public String getXpadStatus()
	{
		return xpadStatus;
	}

	public String getXpadReturnDate()
	{
		return xpadReturnDate;
	}

	public String getXpadTranType()
	{
		return xpadTranType;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public String getCashRemit()
	{
		return cashRemit;
	}

	public String getTradedShares()
	{
		return tradedShares;
	}

	public String getTradedPrice()
	{
		return tradedPrice;
	}

	public String getXpadChannel()
	{
		return xpadChannel;
	}

	public String getXpadAttribute()
	{
		return xpadAttribute;
	}

	public String getYieldToMaturity()
	{
		return yieldToMaturity;
	}

	public String getTermType()
	{
		return termType;
	}
	
}
