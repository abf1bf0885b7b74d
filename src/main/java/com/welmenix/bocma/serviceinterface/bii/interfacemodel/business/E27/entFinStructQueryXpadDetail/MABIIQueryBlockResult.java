/*
 * Holds the single detail record from the queryBlock object of the detail reply: parserJSONObject
 * copies twenty-three keys into string fields, and the getters return them unchanged. No field is
 * converted, validated or computed from another, so amounts, rates, dates, day counts and flags
 * all reach callers as text.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpadDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIQueryBlockResult implements ParserJSONObject {
	private static final long serialVersionUID = 1L;
	private final static String PRODUCTCODE="productCode";
	private final static String PRODUCTNAME="productName";
	private final static String PRODUCTSERIES="productSeries";
	private final static String PRODUCTORG="productOrg";
	private final static String PRODUCTCURRENCYCODE="productCurrencyCode";
	private final static String INTERESTBASE="interestBase";
	private final static String MINAMOUNT="minAmount";
	private final static String ADDAMOUNT="addAmount";
	/**
	 * This is the only key here written in capitals. JSON keys are case-sensitive, so a reply that
	 * sends it as "shibor" leaves this field as an empty string.
	 */
	private final static String SHIBORKEY="SHIBOR";
	private final static String GGYIELDRATE="ggyieldRate";
	private final static String GGDESCRIBE="ggDescribe";
	private final static String BUYAMOUNT="buyAmount";
	/**
	 * Stored as a string even when the reply sends a number: "days": 30 is kept as "30", so
	 * callers have to parse it before doing arithmetic.
	 */
	private final static String DAYS="days";
	private final static String YIELDRATE="yieldRate";
	private final static String YIELD="yield";
	private final static String DEALDATE="dealDate";
	private final static String INTERESTBEGINDATE="interestBeginDate";
	private final static String ENDDATE="endDate";
	private final static String TERMINATEDATE="terminateDate";
	/**
	 * Also stored as text: a JSON true arrives as the string "true", so checks on it compare
	 * strings rather than test a boolean.
	 */
	private final static String ISROLL="isRoll";
	private final static String DEALROLLTERM="dealRollTerm";
	private final static String CURRENTROLLTERM="currentRollTerm";
	private final static String AT="at";
	
	private String productCode;
	private String productName;
	private String productSeries;
	private String productOrg;
	private String productCurrencyCode;
	private String interestBase;
	private String minAmount;
	private String addAmount;
	/**
	 * Named in capitals to match its key, which is why its getter is getSHIBOR rather than a
	 * camel-case name.
	 */
	private String SHIBOR;
	private String ggyieldRate;
	private String ggDescribe;
	private String buyAmount;
	private String days;
	private String yieldRate;
	private String yield;
	private String dealDate;
	private String interestBeginDate;
	private String endDate;
	private String terminateDate;
	private String isRoll;
	private String dealRollTerm;
	private String currentRollTerm;
	private String at;
	
	
	@Override
	public void parserJSONObject(JSONObject item) {
		// The item must be non-null, because this first line dereferences it. Each optString call
		// returns an empty string for a missing key and the text form of any number, so after this
		// method no field is null. For example, a minAmount sent as 1000.50 is stored as "1000.5",
		// without the trailing zero.
		this.productCode=item.optString(PRODUCTCODE);
		this.productName=item.optString(PRODUCTNAME);
		this.productSeries=item.optString(PRODUCTSERIES);
		this.productOrg=item.optString(PRODUCTORG);
		this.productCurrencyCode=item.optString(PRODUCTCURRENCYCODE);
		this.interestBase=item.optString(INTERESTBASE);
		this.minAmount=item.optString(MINAMOUNT);
		this.addAmount=item.optString(ADDAMOUNT);
		this.SHIBOR=item.optString(SHIBORKEY);
		this.ggyieldRate=item.optString(GGYIELDRATE);
		this.ggDescribe=item.optString(GGDESCRIBE);
		this.buyAmount=item.optString(BUYAMOUNT);
		this.days=item.optString(DAYS);
		this.yieldRate=item.optString(YIELDRATE);
		this.yield=item.optString(YIELD);
		this.dealDate=item.optString(DEALDATE);
		this.interestBeginDate=item.optString(INTERESTBEGINDATE);
		this.endDate=item.optString(ENDDATE);
		this.terminateDate=item.optString(TERMINATEDATE);
		this.isRoll=item.optString(ISROLL);
		this.dealRollTerm=item.optString(DEALROLLTERM);
		this.currentRollTerm=item.optString(CURRENTROLLTERM);
		this.at=item.optString(AT);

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

	public String getProductOrg() {
		return productOrg;
	}

	public String getProductCurrencyCode() {
		return productCurrencyCode;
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

	public String getSHIBOR() {
		return SHIBOR;
	}

	public String getGgyieldRate() {
		return ggyieldRate;
	}

	public String getGgDescribe() {
		return ggDescribe;
	}

	public String getBuyAmount() {
		return buyAmount;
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
