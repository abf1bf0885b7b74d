/*
 * One product entry of the product list query, filled by parserJSONObject from a single JSON
 * object in the response array. It copies ten keys, covering product code, name, series and
 * currency, buy amount, yield rate and yield, interest start and end dates and xpadSeq, into
 * string fields that the getters return unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructProductQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 企业平台服务: 产品列表查询 产品列表项
 */
public class MABIIStructFinProductListResult implements ParserJSONObject {
  
  private static final long serialVersionUID = 1L;

	private static final String PRODUCTCODE = "productCode";
	private static final String PRODUCTNAME = "productName";
	private static final String PRODUCTSERIES = "productSeries";
	private static final String PRODUCTCURRENCYCODE = "productCurrencyCode";
	private static final String BUYAMOUNT = "buyAmount";
	private static final String YIELDRATE = "yieldRate";
	private static final String YIELD = "yield";
	private static final String INTERESTBEGINDATE = "interestBeginDate";
	private static final String ENDDATE = "endDate";
	private static final String XPADSEQ = "xpadSeq";

	private String productCode;
	private String productName;
	private String productSeries;
	private String productCurrencyCode;
	private String buyAmount;
	private String yieldRate;
	private String yield;
	private String interestBeginDate;
	private String endDate;
	private String xpadSeq;

	@Override
	public void parserJSONObject(JSONObject jsonObject){
		// optString fills an absent key with an empty string, so after a call every field is
		// non-null; a numeric value such as a buyAmount of 500 becomes "500".
		productCode = jsonObject.optString(PRODUCTCODE);
		productName = jsonObject.optString(PRODUCTNAME);
		productSeries = jsonObject.optString(PRODUCTSERIES);
		productCurrencyCode = jsonObject.optString(PRODUCTCURRENCYCODE);
		buyAmount = jsonObject.optString(BUYAMOUNT);
		yieldRate = jsonObject.optString(YIELDRATE);
		yield = jsonObject.optString(YIELD);
		interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
		endDate = jsonObject.optString(ENDDATE);
		xpadSeq = jsonObject.optString(XPADSEQ);
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductSeries() {
		return productSeries;
	}

	public String getProductCurrencyCode() {
		return productCurrencyCode;
	}

	public String getBuyAmount() {
		return buyAmount;
	}

	public String getYieldRate() {
		return yieldRate;
	}

	public String getYield() {
		return yield;
	}

	public String getInterestBeginDate() {
		return interestBeginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getXpadSeq() {
		return xpadSeq;
	}
}
