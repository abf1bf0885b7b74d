/*
 * Holds the fields of one transaction-detail block as strings, filled in a single pass by
 * parserJSONObject and read back through the getters. MABIIEntFinWealthQueryDetailResult creates
 * it and calls parserJSONObject only after checking the object is non-null. After that call every
 * getter returns a string, never null. No field can change except by parsing again, which
 * overwrites all of them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Instances start with every field null, and only parserJSONObject fills them.
 */
public class MABIIQueryBlockModel implements ParserJSONObject {
	
	/**
	 * Each constant is the exact, case-sensitive key read from the block, so renaming one changes
	 * which JSON field feeds the matching getter.
	 */
	private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";		// 收款人理财子账号
	private static final String PAYERACCOUNTNAME = "payerAccountName";		// 收款人理财子账户名
	private static final String PAYERBRANCHNAME = "payerBranchName";		// 收款人账户所在机构名称
	private static final String CURRENCYCODE = "currencyCode";			// 币种
	
	private static final String TRANSACTIONID = "transactionId";			// 交易流水
	/**
	 * The raw transaction-type code is stored as-is; nothing here maps it to a readable name.
	 */
	private static final String TRANTYPE = "tranType";						// 交易类型，详见交易类型表的transactionType
	/**
	 * The key is productId here, while the bonus-change request and result use productCode;
	 * getProductId returns the value stored under this key.
	 */
	private static final String PRODUCTID = "productId";		// 产品代码
	private static final String PRODUCTNAME = "productName";				// 产品名称
	
	/**
	 * Flags such as periodicalFlag, autoContinueBuyFlag and partiallyRedeemFlag keep the raw
	 * strings from the reply and are not converted to booleans.
	 */
	private static final String PERIODICALFLAG = "periodicalFlag";					// 业务种类标识
	private static final String INTERESTBEGINDATE = "interestBeginDate";		// 起息日
	private static final String ENDDATE = "endDate";						// 结束日
	private static final String PURCHASECHARGESTYLE = "purchaseChargeStyle";			// 费用支取方式
	
	private static final String CASHREMIT = "cashRemit";					// 现金类型
	/**
	 * Amounts and counts stay strings, so "1000.00" keeps its exact digits; callers must convert
	 * them before doing arithmetic.
	 */
	private static final String BUYPRICE = "buyPrice";					// 投资基础金额
	private static final String AMOUNT = "amount";						// 购买份数
	private static final String AUTOCONTINUEBUYFLAG = "autoContinueBuyFlag";// 是否自动转存
	
	private static final String BUYCOUNT = "buyCount"; // 投资计数
	private static final String BANKOPERATORID = "bankOperatorId"; // 柜员号
	private static final String PARTIALLYREDEEMFLAG = "partiallyRedeemFlag"; //部分赎回
	
	private static final String REDEEMPRICE = "redeemPrice"; // 赎回基准金额
	private static final String HOLDINGSHARES = "holdingShares"; // 持有份额
	private static final String REDEEMSHARES = "redeemShares"; // 赎回份额
	
	
	private static final String BONUSTYPE = "bonusType"; // 红利方式
	private static final String NEWBONUSTYPE = "newBonusType"; // 新红利方式
			
	private String payerAccountNumber;			
	private String payerAccountName;					
	private String payerBranchName;				
	private String currencyCode;		
	
	private String transactionId;			
	private String tranType;				
	private String productId;		
	private String productName;							
	
	private String periodicalFlag;			
	private String interestBeginDate;
	private String endDate;		
	private String purchaseChargeStyle;
	
	private String cashRemit;			
	private String buyPrice;
	private String amount;
	private String autoContinueBuyFlag;	
	
	private String buyCount;
	private String bankOperatorId;			
	private String partiallyRedeemFlag;				
	private String redeemPrice;
	
	private String holdingShares;
	private String redeemShares;
	
	private String bonusType;
	private String newBonusType;			

	/**
	 * Reads every key with optString, so a missing key gives an empty string instead of an
	 * exception. A null argument would throw NullPointerException; the result class only calls
	 * this after its own null check.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// The assignments are independent of one another. Adding a field needs a key constant, a
		// field, one line here and a getter; without the line here, the getter keeps returning
		// null.
		payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
		payerAccountName = jsonObject.optString(PAYERACCOUNTNAME);
		payerBranchName = jsonObject.optString(PAYERBRANCHNAME);
		currencyCode = jsonObject.optString(CURRENCYCODE);
		
		transactionId = jsonObject.optString(TRANSACTIONID);		
		tranType = jsonObject.optString(TRANTYPE);
		productId = jsonObject.optString(PRODUCTID);
		productName = jsonObject.optString(PRODUCTNAME);
		
		periodicalFlag = jsonObject.optString(PERIODICALFLAG);
		interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
		endDate = jsonObject.optString(ENDDATE);
		purchaseChargeStyle = jsonObject.optString(PURCHASECHARGESTYLE);
		
		cashRemit = jsonObject.optString(CASHREMIT);
		buyPrice = jsonObject.optString(BUYPRICE);
		amount = jsonObject.optString(AMOUNT);
		autoContinueBuyFlag = jsonObject.optString(AUTOCONTINUEBUYFLAG);
		
		buyCount = jsonObject.optString(BUYCOUNT);
		bankOperatorId = jsonObject.optString(BANKOPERATORID);
		partiallyRedeemFlag = jsonObject.optString(PARTIALLYREDEEMFLAG);
		redeemPrice = jsonObject.optString(REDEEMPRICE);
		
		// holdingShares and redeemShares are stored side by side, with no check that the redeemed
		// count fits within the holding.
		holdingShares = jsonObject.optString(HOLDINGSHARES);
		redeemShares = jsonObject.optString(REDEEMSHARES);
		// bonusType and newBonusType come from separate keys, and both can be present in one
		// block.
		bonusType = jsonObject.optString(BONUSTYPE);
		newBonusType = jsonObject.optString(NEWBONUSTYPE);
		
	}

	/**
	 * @return the payerAccountNumber
	 */
	public String getPayerAccountNumber() {
		// Getters return the stored reference directly; before parserJSONObject runs, each returns
		// null.
		return payerAccountNumber;
	}

	/**
	 * @return the payerAccountName
	 */
	public String getPayerAccountName() {
		return payerAccountName;
	}

	/**
	 * @return the payerBranchName
	 */
	public String getPayerBranchName() {
		return payerBranchName;
	}

	/**
	 * @return the currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @return the transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * @return the tranType
	 */
	public String getTranType() {
		return tranType;
	}

	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * @return the periodicalFlag
	 */
	public String getPeriodicalFlag() {
		return periodicalFlag;
	}

	/**
	 * @return the interestBeginDate
	 */
	public String getInterestBeginDate() {
		return interestBeginDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @return the purchaseChargeStyle
	 */
	public String getPurchaseChargeStyle() {
		return purchaseChargeStyle;
	}

	/**
	 * @return the cashRemit
	 */
	public String getCashRemit() {
		return cashRemit;
	}

	/**
	 * @return the buyPrice
	 */
	public String getBuyPrice() {
		return buyPrice;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @return the autoContinueBuyFlag
	 */
	public String getAutoContinueBuyFlag() {
		return autoContinueBuyFlag;
	}

	/**
	 * @return the buyCount
	 */
	public String getBuyCount() {
		return buyCount;
	}

	/**
	 * @return the bankOperatorId
	 */
	public String getBankOperatorId() {
		return bankOperatorId;
	}

	/**
	 * @return the partiallyRedeemFlag
	 */
	public String getPartiallyRedeemFlag() {
		return partiallyRedeemFlag;
	}

	/**
	 * @return the redeemPrice
	 */
	public String getRedeemPrice() {
		return redeemPrice;
	}

	/**
	 * @return the holdingShares
	 */
	public String getHoldingShares() {
		return holdingShares;
	}

	/**
	 * @return the redeemShares
	 */
	public String getRedeemShares() {
		return redeemShares;
	}

	/**
	 * @return the bonusType
	 */
	public String getBonusType() {
		return bonusType;
	}

	/**
	 * @return the newBonusType
	 */
	public String getNewBonusType() {
		// The class has no setters, so a second parserJSONObject call is the only way these values
		// change.
		return newBonusType;
	}
	
	
}
