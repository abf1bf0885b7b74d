/*
 * Holds one structured financial product record as flat strings read from a JSON object.
 * parserJSONObject copies each known key into its field, and getters hand the values out
 * unchanged. Nothing is converted to numbers, dates or booleans. The caller does any formatting or
 * arithmetic.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * The same instance is reused by its owner, so each parse overwrites every field.
 */
public class MABIIStructQueryBlockModel implements ParserJSONObject{

	/** 产品代码 **/
	private final static String PRODUCTCODE = "productCode";
	/** 产品名称 **/
	private final static String PRODUCTNAME = "productName";
	/** 产品系列代码 **/
	private final static String PRODUCTSERIES = "productSeries";
	/** 产品发行机构 **/
	private final static String PRODUCTORG = "productOrg";
	/** 预期收益 **/
	private final static String YIELD = "yield";
	/** 币种 **/
	private final static String CURRENCYCODE = "currencyCode";
	/** 计息基础 **/
	private final static String INTERESTBASE = "interestBase";
	/** 最低认购金额 **/
	private final static String MINAMOUNT = "minAmount";
	/** 递增金额 **/
	private final static String ADDAMOUNT = "addAmount";
	/** SHIBOR **/
	private final static String SHIBOR = "shibor";
	/** 过高收益率 **/
	private final static String GGYIELDRATE = "ggyieldRate";
	/** 过高收益率说明 **/
	private final static String GGDESCRIBE = "ggDescribe";
	/** 到期支取金额 **/
	private final static String AMOUNT = "amount";
	/** 产品期限 **/
	private final static String DAYS = "days";
	/** 年化收益率 **/
	private final static String YIELDRATE = "yieldRate";
	/** 交易日期 **/
	private final static String DEALDATE = "dealDate";
	/** 起息日期 **/
	private final static String INTERESTBEGINDATE = "interestBeginDate";
	/** 到期日期 **/
	private final static String ENDDATE = "endDate";
	/** 提前终止日期 **/
	private final static String TERMINATEDATE = "terminateDate";
	/** 自动滚入期满是否提示 **/
	private final static String ISROLL = "isRoll";
	/** 到期购买内容与设置 **/
	private final static String DEALROLLTERM = "dealRollTerm";
	/** 当前使用的到期购买内容与设置 **/
	private final static String CURRENTROLLTERM = "currentRollTerm";
	/** 终止时指定支取账户 **/
	private final static String AT = "at";
	
    
	/***************************参数变量定义********************************/
	private String productCode;
	/**
	 * Every field stays null until parserJSONObject runs. After that none are null, because
	 * optString falls back to an empty string.
	 */
	private String productName;
	private String productSeries;
	private String productOrg;
	private String yield;
	private String currencyCode;
	private String interestBase;
	private String minAmount;
	private String addAmount;
	private String shibor;
	private String ggyieldRate;
	private String ggDescribe;
	private String amount;
	private String days;
	private String yieldRate;
	private String dealDate;
	private String interestBeginDate;
	private String endDate;
	private String terminateDate;
	private String isRoll;
	private String dealRollTerm;
	private String currentRollTerm;
	private String at;
	/***************************参数变量定义********************************/ 
	
    @Override
    public void parserJSONObject(JSONObject objJson) {
		// optString returns "" for a missing key and turns non-string values into text, so
		// {"days":90} stores "90" in days. Each key is read on its own, so the order of these
		// lines does not matter.
		productCode = objJson.optString(PRODUCTCODE);
		productName = objJson.optString(PRODUCTNAME);
		productSeries = objJson.optString(PRODUCTSERIES);
		productOrg = objJson.optString(PRODUCTORG);
		currencyCode = objJson.optString(CURRENCYCODE);
		interestBase = objJson.optString(INTERESTBASE);
		minAmount = objJson.optString(MINAMOUNT);
		addAmount = objJson.optString(ADDAMOUNT);
		shibor = objJson.optString(SHIBOR);
		ggyieldRate = objJson.optString(GGYIELDRATE);
		ggDescribe = objJson.optString(GGDESCRIBE);
		amount = objJson.optString(AMOUNT);
		days = objJson.optString(DAYS);
		yieldRate = objJson.optString(YIELDRATE);
		// yield and yieldRate are separate keys. yield is read here even though its constant is
		// declared earlier, and the two are never derived from each other.
		yield = objJson.optString(YIELD);
		dealDate = objJson.optString(DEALDATE);
		interestBeginDate = objJson.optString(INTERESTBEGINDATE);
		endDate = objJson.optString(ENDDATE);
		terminateDate = objJson.optString(TERMINATEDATE);
		// isRoll is kept as the raw text sent by the server, not as a boolean. Callers must
		// compare it against whatever values the server uses.
		isRoll = objJson.optString(ISROLL);
		// dealRollTerm and currentRollTerm are stored as text. If the server sends a nested
		// object, optString keeps its JSON text rather than a parsed model.
		dealRollTerm = objJson.optString(DEALROLLTERM);
		currentRollTerm = objJson.optString(CURRENTROLLTERM);
		// at is the last key read. A key added to the reply needs its own constant, field, line
		// here and getter, or it is silently ignored.
		at = objJson.optString(AT);
    }
    

	/**
	 * Getters return null before parsing, and "" when the server omitted the key.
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
	public String getProductOrg() {
    	return productOrg;
    }
	
	
	public String getCurrencyCode() {
    	return currencyCode;
    }
	public String getInterestBase() {
    	return interestBase;
    }
	
	
	public String getMinAmount() {
    	return minAmount;
    }
	public String getAddAmount() {
    	return addAmount;
    }
	
	
	
	public String getShibor() {
    	return shibor;
    }
	public String getGgyieldRate() {
    	return ggyieldRate;
    }
	
	
	public String getGgDescribe() {
    	return ggDescribe;
    }
	public String getAmount() {
    	return amount;
    }
	
	
	public String getDays() {
    	return days;
    }
	public String getYieldRate() {
    	return yieldRate;
    }
	
	
	public String getYield() {
    	return yield;
    }
	public String getDealDate() {
    	return dealDate;
    }
	
	
	public String getInterestBeginDate() {
    	return interestBeginDate;
    }
	public String getEndDate() {
    	return endDate;
    }
	
	
	public String getTerminateDate() {
    	return terminateDate;
    }
	public String getIsRoll() {
    	return isRoll;
    }
	
	
	public String getDealRollTerm() {
    	return dealRollTerm;
    }
	public String getCurrentRollTerm() {
    	return currentRollTerm;
    }
	
	
	public String getAt() {
    	return at;
    }
	
	
	
	
	
	
}
