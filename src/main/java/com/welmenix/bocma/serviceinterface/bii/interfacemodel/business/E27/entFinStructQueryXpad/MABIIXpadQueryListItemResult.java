/*
 * Holds one record of the list reply's xpadQueryList array: parserJSONObject copies eleven keys
 * from the element into string fields, and the getters read them back unchanged. The xpadSeq key
 * read here has the same name as the key that MABIIEntFinStructQueryXpadDetailParams sends.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpad;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIXpadQueryListItemResult implements ParserJSONObject {
	private static final long serialVersionUID = 1L;
	private final static String XPADSEQ="xpadSeq";//冲销流水号
	private final static String PRODUCTCODE="productCode";//产品代码
	private final static String PRODUCTNAME="productName";//产品名称
	private final static String PRODUCTSERIES="productSeries";//结构性产品序列
	private final static String PRODUCTCURRENCYCODE="productCurrencyCode";//产品币种
	private final static String BUYAMOUNT="buyAmount";//购买金额
	private final static String YIELDRATE="yieldRate";//预期收益率
	private final static String YIELD="yield"; //预期最高收益
	private final static String INTERESTBEGINDATE="interestBeginDate";//起息日
	private final static String ENDDATE="endDate";//到期日
	private final static String XPADSTATUS="xpadStatus";//冲销状态
	
	private String xpadSeq;
	private String productCode;
	private String productName;
	private String productSeries;
	private String productCurrencyCode;
	private String buyAmount;
	private String yieldRate;
	private String yield; 
	private String interestBeginDate;
	/**
	 * Read from each element's own endDate key; it is a per-record value, separate from the
	 * endDate filter the list request sends.
	 */
	private String endDate;
	private String xpadStatus;
	
	@Override
	public void parserJSONObject(JSONObject item) {
		// The item must be non-null, because this first line dereferences it. optString returns an
		// empty string for a missing key and the text form of any number, so every field is
		// non-null after this call. For example, a buyAmount sent as 1000.50 comes back as
		// "1000.5", without the trailing zero.
		this.xpadSeq=item.optString(XPADSEQ);
		this.productCode=item.optString(PRODUCTCODE);
		this.productName=item.optString(PRODUCTNAME);
		this.productSeries=item.optString(PRODUCTSERIES);
		this.productCurrencyCode=item.optString(PRODUCTCURRENCYCODE);
		this.buyAmount=item.optString(BUYAMOUNT);
		this.yieldRate=item.optString(YIELDRATE);
		this.yield=item.optString(YIELD);
		this.interestBeginDate=item.optString(INTERESTBEGINDATE);
		this.endDate=item.optString(ENDDATE);
		this.xpadStatus=item.optString(XPADSTATUS);

	}
	
	public String getXpadSeq()
	{
		return xpadSeq;
	}

	public String getProductCode()
	{
		return productCode;
	}
	
	public String getProductName()
	{
		return productName;
	}
	
	public String getProductSeries()
	{
		return productSeries;
	}
	
	public String getProductCurrencyCode()
	{
		return productCurrencyCode;
	}
	
	public String getBuyAmount()
	{
		return buyAmount;
	}
	
	public String getYieldRate()
	{
		return yieldRate;
	}
	
	public String getYield()
	{
		return yield;
	}
	
	public String getInterestBeginDate() {
		return interestBeginDate;
	}
	
	public String getEndDate() {
		return endDate;
	}
	
	public String getXpadStatus() {
		return xpadStatus;
	}

}
