/*
 * Holds the product details nested under productBlock in the buy-pre reply.
 * MABIIEntFinWealthProductBuyPreResult calls parserJSONObject with that sub-object, and the
 * getters then expose each value converted to text.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIEntFinWealthProductBuyPreResultProductBolck implements ParserJSONObject {

	/**
	 * Each constant is the exact JSON key read into the field of the same name below; changing one
	 * changes which key is looked up.
	 */
	private static final String PRODUCTNAME="productName";
	private static final String PRODUCTCURRENCYCODE="productCurrencyCode";
	private static final String MINBUYAMOUNT="minBuyAmount";
	private static final String MINAPPENDAMOUNT="minAppendAmount";
	private static final String SALEFROMDATE="saleFromDate";
	private static final String SALETODATE="saleToDate";
	private static final String INTERESTBEGINDATE="interestBeginDate";
	private static final String ENDDATE="endDate";
	private static final String BUYBASEAMOUNT="buyBaseAmount";
	private static final String PURCHASECHARGESTYLE="purchaseChargeStyle";
	private static final String REMAININGMAXPURCHASABLECOUNT="remainingMaxPurchasableCount";
	
	/**
	 * Amounts, dates and counts are all kept as strings, so callers must parse them themselves
	 * before any arithmetic or date comparison.
	 */
	private String productName;
	private String productCurrencyCode;
	private String minBuyAmount;
	private String minAppendAmount;
	private String saleFromDate;
	private String saleToDate;
	private String interestBeginDate;
	private String endDate;
	private String buyBaseAmount;
	private String purchaseChargeStyle;
	private String remainingMaxPurchasableCount;
	
	/**
	 * The caller passes a non-null object. Every key is read with optString, so a missing key
	 * yields an empty string rather than an exception, and a numeric value such as 1000 comes back
	 * as the text "1000".
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		productName = json.optString(PRODUCTNAME);
		productCurrencyCode = json.optString(PRODUCTCURRENCYCODE);
		minBuyAmount = json.optString(MINBUYAMOUNT);
		minAppendAmount = json.optString(MINAPPENDAMOUNT);
		saleFromDate = json.optString(SALEFROMDATE);
		saleToDate = json.optString(SALETODATE);
		interestBeginDate = json.optString(INTERESTBEGINDATE);
		endDate = json.optString(ENDDATE);
		buyBaseAmount = json.optString(BUYBASEAMOUNT);
		purchaseChargeStyle = json.optString(PURCHASECHARGESTYLE);
		remainingMaxPurchasableCount = json.optString(REMAININGMAXPURCHASABLECOUNT);
		
	}

	/**
	 * Getters return null until parserJSONObject has run.
	 */
	public String getProductName() {
		return productName;
	}

	public String getProductCurrencyCode() {
		return productCurrencyCode;
	}

	public String getMinBuyAmount() {
		return minBuyAmount;
	}

	public String getMinAppendAmount() {
		return minAppendAmount;
	}

	public String getSaleFromDate() {
		return saleFromDate;
	}

	public String getSaleToDate() {
		return saleToDate;
	}

	public String getInterestBeginDate() {
		return interestBeginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getBuyBaseAmount() {
		return buyBaseAmount;
	}

	public String getPurchaseChargeStyle() {
		return purchaseChargeStyle;
	}

	public String getRemainingMaxPurchasableCount() {
		return remainingMaxPurchasableCount;
	}
	
}
