/*
 * Models one row of the structured product transaction list. MABIIEntFinStructQuerySubmitResult
 * creates one per array element and fills it through parserJSONObject. The transactionId read here
 * is the value a detail query request is built from, via setTransactionId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQuerySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Each instance is filled once by its list parser, and getters are read afterwards.
 */
public class MABIIDbQueryListItemResult implements ParserJSONObject{

	private static final long serialVersionUID = 1L;
	
	/** 产品代码**/
	private final static String PRODUCTCODE = "productCode";
	/** 产品名称 **/
	private final static String PRODUCTNAME = "productName";
	/** 产品系列代码 **/
	private final static String PRODUCTSERIES = "productSeries";
	/** 币种**/
	private final static String CURRENCYCODE = "currencyCode";
	/** 认购金额**/
	private final static String AMOUNT = "amount";
	/** 预期年化收益**/
	private final static String YIELDRATE = "yieldRate";
	/** 预期收益 **/
	private final static String YIELD = "yield";
	/** 起息日期 **/
	private final static String INTERESTBEGINDATE = "interestBeginDate";
	/** 到期日期 **/
	private final static String ENDDATE = "endDate";
	/** 订单状态 **/
	private final static String STATUS = "status";
	/** 订单号 **/
	private final static String TRANSACTIONID = "transactionId";
	
	/*************************** 参数变量定义 ********************************/ 
	private String productCode;
	/**
	 * All fields are null until parserJSONObject runs, and "" afterward for any key the row lacks.
	 */
	private String productName;
	private String productSeries;
	private String currencyCode;
	private String amount;
	private String yieldRate;
	private String yield;
	private String interestBeginDate;
	private String endDate;
	private String status;
	private String transactionId;
	/*************************** 参数变量定义 ********************************/ 
	
    public String getTransactionId() {
    	// This is the order number that links a row to its detail query, since that request takes
    	// a transactionId.
    	return transactionId;
    }

	@Override
    public void parserJSONObject(JSONObject objJson) {
		// optString turns numeric values into text, so an amount sent as 5000 is stored as "5000".
		productCode = objJson.optString(PRODUCTCODE);
		productName = objJson.optString(PRODUCTNAME);
		productSeries = objJson.optString(PRODUCTSERIES);
		currencyCode = objJson.optString(CURRENCYCODE);
		amount = objJson.optString(AMOUNT);
		yieldRate = objJson.optString(YIELDRATE);
		yield = objJson.optString(YIELD);
		interestBeginDate = objJson.optString(INTERESTBEGINDATE);
		endDate = objJson.optString(ENDDATE);
		// status is kept as the raw server text with no mapping to labels.
		status = objJson.optString(STATUS);
		transactionId = objJson.optString(TRANSACTIONID);
    }

	
	
	
	/**
	 * Getters return what was parsed, unchanged.
	 */
	public String getProductCode() {
    	return productCode;
    }

	
	public String getProductName() {
    	return productName;
    }

	
	public String getProductSeries() {
    	return productSeries;
    }

	
	public String getCurrencyCode() {
    	return currencyCode;
    }

	
	public String getAmount() {
    	return amount;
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

	
	public String getStatus() {
    	return status;
    }

	
	
	
	
	
	
}
