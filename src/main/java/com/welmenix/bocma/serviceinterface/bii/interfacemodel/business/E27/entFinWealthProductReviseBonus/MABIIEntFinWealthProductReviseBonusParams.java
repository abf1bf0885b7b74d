/*
 * Builds the request body for the bonus-method change call. Callers fill the private string fields
 * through the setters, then serialJsonObject copies each one under its fixed JSON key into a fresh
 * object. getMethod, getID and isConversationId return constants, and together with
 * serialJsonObject they are the only overrides this class supplies to its base request type. The
 * class has no getters, so field values only leave it through serialization. Setters and
 * serialization can be called in any order, and each serialization reflects the values set at that
 * moment.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductReviseBonus;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 募集账户申请变更红利方式
 */
public class MABIIEntFinWealthProductReviseBonusParams extends MABIIBaseParamsReqModel {
	
	/**
	 * Returned by getMethod. MABIIEntFinWealthQueryDetailParams returns a different method name
	 * but the same ID value.
	 */
	private static final String METHOD = "EntFinWealthProductReviseBonus";
	/**
	 * Returned unchanged by getID; it is a string because the overridden method returns String.
	 */
	private static final String ID = "8";
	
	/** 理财子账户账号 */
	private static final String WEALTHACCOUNTID = "wealthAccountId";
	/** 产品代码 */
	private static final String PRODUCTCODE = "productCode";
	/** 理财产品名称 */
	private static final String PRODUCTNAME = "productName";
	/** 币种   */
	private static final String CURRENCYCODE = "currencyCode";

	/** 产品预计收益每年   */
	private static final String EXPECTEDYIELDPERYEAR = "expectedYieldPerYear";
	/** 交易基准金额   */
	private static final String TRADEDPRICE = "tradedPrice";
	/** 起始计息日   */
	private static final String INTERESTBEGINDATE = "interestBeginDate";		
	/** 结束起息日   */
	private static final String ENDDATE = "endDate";
	
	/** 当前账户持有份额   */
	private static final String HOLDINGSHARES = "holdingShares";
	/** 可用份额   */
	private static final String AVAILABLESHARES = "availableShares";
	/** 赎回基准金额   */
	private static final String REDEEMPRICE = "redeemPrice";
	/** 是否分配收益   */
	private static final String PAYPROFIT = "payProfit";
	
	/** 是否可提前赎回   */
	private static final String REDEEMFLAG = "redeemFlag";
	/** 可否部分赎回   */
	private static final String PARTIALLYREDEEMFLAG = "partiallyRedeemFlag";
	/** 红利类型调整标志   */
	private static final String REVISEBONUSTYPEFLAG = "reviseBonusTypeFlag";
	/** 红利处理方式   */
	private static final String BONUSTYPE = "bonusType";
	
	/** 最小持有份额   */
	private static final String MINHODINGSHARES = "minHodingShares";
	/** 是否现金汇出   */
	private static final String CASHREMIT = "cashRemit";
	/** 赎回最低起始金额-元   */
	private static final String REDEEMBEGINAMOUNT = "redeemBeginAmount";
	/** 赎回最低起始份额-份   */
	private static final String REDEEMBASESHARES = "redeemBaseShares";
	
	/** 新的红利方式   */
	private static final String NEWBONUSTYPE = "newBonusType";
	/** 风险揭示标志   */
	private static final String FURINF = "furInf";
	/** Token  */
	private static final String TOKEN = "token";
	

	/** 理财子账户账号 */
	private String wealthAccountId;			
	/** 产品代码 */
	private String productCode;			
	/** 理财产品名称 */
	private String productName;
	/** 币种 */
	private String currencyCode;
	/** 产品预计收益每年	*/
	private String expectedYieldPerYear;
	
	/** 交易基准金额   */
	private String tradedPrice;
	/** 起始计息日   */
	private String interestBeginDate;		
	/** 结束起息日   */
	private String endDate;
	/** 当前账户持有份额   */
	private String holdingShares;

	/** 可用份额   */
	private String availableShares;
	/** 赎回基准金额   */
	private String redeemPrice;
	/** 是否分配收益   */
	private String payProfit;
	/** 是否可提前赎回   */
	private String redeemFlag;

	/** 可否部分赎回   */
	private String partiallyRedeemFlag;
	/** 红利类型调整标志   */
	private String reviseBonusTypeFlag;
	/** 红利处理方式   */
	private String bonusType;
	/** 最小持有份额   */
	private String minHodingShares;

	/** 是否现金汇出   */
	private String cashRemit;
	/** 赎回最低起始金额-元   */
	private String redeemBeginAmount;
	/** 赎回最低起始份额-份   */
	private String redeemBaseShares;
	/** 新的红利方式   */
	private String newBonusType;
	/** 风险揭示标志   */
	private String furInf;
	/** Token  */
	private String token;
	
	
	/**
	 * Never reassigned and has no setter, so every instance reports true;
	 * MABIIEntFinWealthQueryDetailParams initialises the same flag to false.
	 */
	private boolean isConversationId = true;


	/**
	 * Exposes the fixed flag above, so changing the field's initial value changes the answer for
	 * all instances of this class.
	 */
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	/**
	 * A new JSONObject is built on each call, so repeated calls share no state and any setter
	 * called in between shows up in the next result.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		JSONObject jsonObject = new JSONObject();
		// putOpt adds a pair only when both key and value are non-null, so a field whose setter
		// was never called (still null) is left out of the body rather than sent as null; an empty
		// string is still sent.
		jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
		jsonObject.putOpt(PRODUCTCODE, productCode);
		jsonObject.putOpt(PRODUCTNAME, productName);
		jsonObject.putOpt(CURRENCYCODE, currencyCode);
		jsonObject.putOpt(EXPECTEDYIELDPERYEAR, expectedYieldPerYear);
		
		
		// Amounts, dates and share counts stay strings exactly as set; nothing here parses or
		// checks their format, so a value such as "1000.00" goes out unchanged.
		jsonObject.putOpt(TRADEDPRICE, tradedPrice);
		jsonObject.putOpt(INTERESTBEGINDATE, interestBeginDate);
		jsonObject.putOpt(ENDDATE, endDate);
		jsonObject.putOpt(HOLDINGSHARES, holdingShares);
		
		jsonObject.putOpt(AVAILABLESHARES, availableShares);
		jsonObject.putOpt(REDEEMPRICE, redeemPrice);
		jsonObject.putOpt(PAYPROFIT, payProfit);
		jsonObject.putOpt(REDEEMFLAG, redeemFlag);
		
		jsonObject.putOpt(PARTIALLYREDEEMFLAG, partiallyRedeemFlag);
		jsonObject.putOpt(REVISEBONUSTYPEFLAG, reviseBonusTypeFlag);
		jsonObject.putOpt(BONUSTYPE, bonusType);
		jsonObject.putOpt(MINHODINGSHARES, minHodingShares);
		
		// Adding a field needs a key constant, a field with a setter and a putOpt line here;
		// without the putOpt line the value is stored but never sent.
		jsonObject.putOpt(CASHREMIT, cashRemit);
		jsonObject.putOpt(REDEEMBEGINAMOUNT, redeemBeginAmount);
		jsonObject.putOpt(REDEEMBASESHARES, redeemBaseShares);
		jsonObject.putOpt(NEWBONUSTYPE, newBonusType);
		
		jsonObject.putOpt(FURINF, furInf);
		// The token is sent as a plain body field like the others; JSONObject key order carries no
		// meaning, so putting it last has no effect.
		jsonObject.putOpt(TOKEN, token);
		return jsonObject;
	}

	
	/**
	 * Each setter only stores its argument; passing null removes that key from the next
	 * serialization because putOpt skips null values.
	 */
	public void setWealthAccountId(String wealthAccountId) {
		this.wealthAccountId = wealthAccountId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}


	public void setProductName(String productName) {
		this.productName = productName;
	}


	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}


	public void setExpectedYieldPerYear(String expectedYieldPerYear) {
		this.expectedYieldPerYear = expectedYieldPerYear;
	}


	public void setTradedPrice(String tradedPrice) {
		this.tradedPrice = tradedPrice;
	}


	public void setInterestBeginDate(String interestBeginDate) {
		this.interestBeginDate = interestBeginDate;
	}


	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}


	public void setHoldingShares(String holdingShares) {
		this.holdingShares = holdingShares;
	}


	public void setAvailableShares(String availableShares) {
		this.availableShares = availableShares;
	}


	public void setRedeemPrice(String redeemPrice) {
		this.redeemPrice = redeemPrice;
	}


	public void setPayProfit(String payProfit) {
		this.payProfit = payProfit;
	}


	public void setRedeemFlag(String redeemFlag) {
		this.redeemFlag = redeemFlag;
	}


	public void setPartiallyRedeemFlag(String partiallyRedeemFlag) {
		this.partiallyRedeemFlag = partiallyRedeemFlag;
	}


	public void setReviseBonusTypeFlag(String reviseBonusTypeFlag) {
		this.reviseBonusTypeFlag = reviseBonusTypeFlag;
	}


	public void setBonusType(String bonusType) {
		this.bonusType = bonusType;
	}


	public void setMinHodingShares(String minHodingShares) {
		this.minHodingShares = minHodingShares;
	}


	public void setCashRemit(String cashRemit) {
		this.cashRemit = cashRemit;
	}


	public void setRedeemBeginAmount(String redeemBeginAmount) {
		this.redeemBeginAmount = redeemBeginAmount;
	}


	public void setRedeemBaseShares(String redeemBaseShares) {
		this.redeemBaseShares = redeemBaseShares;
	}


	/**
	 * newBonusType and bonusType are separate fields, and both go into the body when set; nothing
	 * here checks that they differ.
	 */
	public void setNewBonusType(String newBonusType) {
		this.newBonusType = newBonusType;
	}


	public void setFurInf(String furInf) {
		this.furInf = furInf;
	}



	/**
	 * Only serialJsonObject reads this value, so the token can be set at any point before
	 * serialization.
	 */
	public void setToken(String token) {
		this.token = token;
	}
	
	
}
