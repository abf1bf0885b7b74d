/*
 * Models one holding row of the position query list.
 * MABIIEntFinWealthProductPositionQueryListResult creates one instance per array element and calls
 * parserJSONObject with it. Afterwards the getters return each value as text, with empty strings
 * for keys the element lacks.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * <p><产品列表></p>
 */
public class MABIIWealthProductResult implements ParserJSONObject{
	/**
	 * Each constant is the exact JSON key for the field of matching name; a key that does not
	 * match what the server sends is not reported and just yields an empty string.
	 */
	private static final String PRODUCTCODE = "productCode";
	private static final String PRODUCTNAME = "productName";
	private static final String TRADEDPRICE = "tradedPrice";
	private static final String INTERESTBEGINDATE = "interestBeginDate";
	private static final String ENDDATE = "endDate";
	private static final String HOLDINGSHARES = "holdingShares";
	private static final String AVAILABLESHARES = "availableShares";
	private static final String REDEEMPRICE = "redeemPrice";
	private static final String EXPECTEDYIELDPERYEAR = "expectedYieldPerYear";
	private static final String BONUSTYPE = "bonusType";
	private static final String REDEEMFLAG = "redeemFlag";
	private static final String REVISEBONUSTYPEFLAG = "reviseBonusTypeFlag";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String CASHREMIT = "cashRemit";
	private static final String PAYPROFIT = "payProfit";
	private static final String MINHODINGSHARES = "minHodingShares";
	private static final String REDEEMBEGINAMOUNT = "redeemBeginAmount";
	private static final String PARTIALLYREDEEMFLAG = "partiallyRedeemFlag";
	private static final String REDEEMBASESHARES = "redeemBaseShares";
	
	/**
	 * Prices, share counts, yields and dates are all stored as strings, so a share count such as
	 * 100 arrives as "100" and needs parsing before comparison or arithmetic.
	 */
	private String productCode;
	private String productName;
	private String tradedPrice;
	private String interestBeginDate;
	private String endDate;
	private String holdingShares;
	private String availableShares;
	private String redeemPrice;
	private String expectedYieldPerYear;
	private String bonusType;
	/**
	 * The flag fields hold whatever code the server returns; this class does not interpret or
	 * validate them.
	 */
	private String redeemFlag;
	private String reviseBonusTypeFlag;
	private String currencyCode;
	private String cashRemit;
	private String payProfit;
	private String minHodingShares;
	private String redeemBeginAmount;
	private String partiallyRedeemFlag;
	private String redeemBaseShares;
	/**
	 * Reads all nineteen keys in one pass with optString, so one missing key never stops the
	 * others from being filled; json must be non-null, because it is dereferenced on the first
	 * line.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		productCode = json.optString(PRODUCTCODE);
		productName = json.optString(PRODUCTNAME);
		tradedPrice = json.optString(TRADEDPRICE);
		interestBeginDate = json.optString(INTERESTBEGINDATE);
		endDate = json.optString(ENDDATE);
		// holdingShares and availableShares are read from separate keys, so nothing here keeps one
		// below or equal to the other.
		holdingShares = json.optString(HOLDINGSHARES);
		availableShares = json.optString(AVAILABLESHARES);
		redeemPrice = json.optString(REDEEMPRICE);
		expectedYieldPerYear = json.optString(EXPECTEDYIELDPERYEAR);
		bonusType = json.optString(BONUSTYPE);
		redeemFlag = json.optString(REDEEMFLAG);
		reviseBonusTypeFlag = json.optString(REVISEBONUSTYPEFLAG);
		currencyCode = json.optString(CURRENCYCODE);
		cashRemit = json.optString(CASHREMIT);
		payProfit = json.optString(PAYPROFIT);
		minHodingShares = json.optString(MINHODINGSHARES);
		redeemBeginAmount = json.optString(REDEEMBEGINAMOUNT);
		partiallyRedeemFlag = json.optString(PARTIALLYREDEEMFLAG);
		redeemBaseShares = json.optString(REDEEMBASESHARES);
		
	}
	/**
	 * Until parserJSONObject runs, every getter returns null rather than an empty string, which
	 * lets callers tell an unparsed row from a parsed one with missing keys.
	 */
	public String getProductCode() {
		return productCode;
	}
	public String getProductName() {
		return productName;
	}
	public String getTradedPrice() {
		return tradedPrice;
	}
	public String getInterestBeginDate() {
		return interestBeginDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getHoldingShares() {
		return holdingShares;
	}
	public String getAvailableShares() {
		return availableShares;
	}
	public String getRedeemPrice() {
		return redeemPrice;
	}
	public String getExpectedYieldPerYear() {
		return expectedYieldPerYear;
	}
	public String getBonusType() {
		return bonusType;
	}
	public String getRedeemFlag() {
		return redeemFlag;
	}
	public String getReviseBonusTypeFlag() {
		return reviseBonusTypeFlag;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public String getCashRemit() {
		return cashRemit;
	}
	public String getPayProfit() {
		return payProfit;
	}
	public String getMinHodingShares() {
		return minHodingShares;
	}
	public String getRedeemBeginAmount() {
		return redeemBeginAmount;
	}
	public String getPartiallyRedeemFlag() {
		return partiallyRedeemFlag;
	}
	public String getRedeemBaseShares() {
		return redeemBaseShares;
	}
    
	
}
