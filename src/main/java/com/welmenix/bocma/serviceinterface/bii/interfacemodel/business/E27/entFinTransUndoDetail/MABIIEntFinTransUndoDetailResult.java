/*
 * Holds one transaction's details parsed from a JSON response string. parserResult is the only
 * method that sets the fields: it reads each one as a string by its key, and the getters return
 * the stored strings unchanged. Nothing is converted or checked, so prices, amounts, dates and
 * flags keep the text form the response carried. Before parserResult runs, or when it gets empty
 * text or text that is not a JSON object, every getter returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinTransUndoDetailResult extends MABIIBaseResultResModel {
	private static final long			serialVersionUID	= 1L;
	/**
	 * 产品代码
	 */
	private static final String		PRODUCTID				= "productId";
	/**
	 * 产品名称
	 */
	private static final String		PRODUCTNAME				= "productName";
	/**
	 * 产品币种
	 */
	private static final String		PRODUCTCURRENCYCODE				= "productCurrencyCode";
	
	/**
	 * The key is spelled "exceptYield" and must match the response exactly, or this field always
	 * comes back empty.
	 */
	private static final String		EXCEPTYIELD				= "exceptYield";
	/**
	 * 销售开始时间
	 */
	private static final String		SELLSTARTDATE			= "sellStartDate";
	/**
	 * 销售结束时间
	 */
	private static final String		SELLENDDATE				= "sellEndDate";
	/**
	 * 起息日
	 */
	private static final String		INTERESTSTARTDATE		= "interestStartDate";
	/**
	 * 产品到期时间
	 */
	private static final String		PRODUCTEXPIREDATE		= "productExpireDate";
	/**
	 * 产品风险等级
	 */
	private static final String		PRODUCTRISKLEVEL		= "productRiskLevel";
	/**
	 * 系列产品代码
	 */
	private static final String		SERIALCODE				= "serialCode";
	/**
	 * 系列产品名称
	 */
	private static final String		SERIALNAME				= "serialName";
	/**
	 * 产品销售状态
	 */
	private static final String		SELLSTATUS				= "sellStatus";
	/**
	 * 系列产品归档时间
	 */
	private static final String		GDANDATE				= "gDanDate";
	
	/**
	 * Read like the other keys, as plain text with no date parsing.
	 */
	private static final String		XPADRETURNDATE				= "xpadReturnDate";
	/**
	 * 交易类型
	 */
	private static final String		XPADTRANTYPE				= "xpadTranType";
	/**
	 * 理财业务结算币种
	 */
	private static final String		CURRENCYCODE				= "currencyCode";
	/**
	 * 成交单价
	 */
	private static final String		TRADEDPRICE				= "tradedPrice";
	/**
	 * 成交金额
	 */
	private static final String		TRADEDAMOUNT				= "tradedAmount";
	/**
	 * 汇钞标志
	 */
	private static final String		CASHREMIT				= "cashRemit";
	/**
	 * 成交份额
	 */
	private static final String		TRADEDSHARES				= "tradedShares";
	/**
	 * 渠道类型
	 */
	private static final String		XPADCHANNEL				= "xpadChannel";
	/**
	 * 交易当前状态
	 */
	private static final String		XSTATUS				= "xStatus";
	/**
	 * 交易流水号
	 */
	private static final String		XTRANSACTIONID	= "xTransactionId";
	/**
	 * 是否可赎回
	 */
	private static final String		ISABLEWITHDRAW				= "isAbleWithdraw";
	/**
	 * 交易属性
	 */
	private static final String		TRANATTRIBUTE				= "tranAttribute";
	
	/**
	 * Every field is a String, even numeric ones such as tradedPrice, so callers parse them
	 * themselves when they need numbers.
	 */
	private String					productId;
	private String					productName;
	private String					productCurrencyCode;
	private String					exceptYield;
	private String					sellStartDate;
	private String					sellEndDate;
	private String					interestStartDate;
	private String					productExpireDate;
	private String					productRiskLevel;
	private String					serialCode;
	private String					serialName;
	private String					sellStatus;
	private String					gDanDate;
	private String 					xpadReturnDate;
	private String					xpadTranType;
	private String					currencyCode;
	private String					tradedPrice;
	private String					tradedAmount;
	private String					cashRemit;
	private String					tradedShares;
	private String					xpadChannel;
	private String					xStatus;
	private String					xTransactionId;
	private String					isAbleWithdraw;
	private String					tranAttribute;
	
	
	/**
	 * Each field is assigned without a condition, so a second successful call replaces every value
	 * from the first one.
	 */
	@Override
	public void parserResult(String result) {		
		try {
			// TextUtils.isEmpty treats both null and "" as empty, so neither reaches the
			// JSONObject constructor and the fields keep their earlier values.
			if (!TextUtils.isEmpty(result)) {
				// If the text is not a JSON object, the constructor throws before any field is
				// assigned, so a failed parse changes nothing.
				JSONObject object = new JSONObject(result);
				
		        // optString does not throw, and a key missing from the response gives an empty
		        // string. After a successful parse, a getter returns "" rather than null for an
		        // absent key. For example, the response {"productId":"A1"} gives getProductId "A1"
		        // and getProductName "".
		        productId = object.optString(PRODUCTID);
		        productName = object.optString(PRODUCTNAME);
		        productCurrencyCode = object.optString(PRODUCTCURRENCYCODE);
		        exceptYield = object.optString(EXCEPTYIELD);
		        sellStartDate = object.optString(SELLSTARTDATE);
		        sellEndDate = object.optString(SELLENDDATE);
		        interestStartDate = object.optString(INTERESTSTARTDATE);
		        productExpireDate = object.optString(PRODUCTEXPIREDATE);
		        productRiskLevel = object.optString(PRODUCTRISKLEVEL);
		        serialCode = object.optString(SERIALCODE);
		        serialName = object.optString(SERIALNAME);
		        sellStatus = object.optString(SELLSTATUS);
		        gDanDate = object.optString(GDANDATE);
		        xpadReturnDate = object.optString(XPADRETURNDATE);
		        xpadTranType = object.optString(XPADTRANTYPE);
		        currencyCode = object.optString(CURRENCYCODE);
		        tradedPrice = object.optString(TRADEDPRICE);
		        tradedAmount = object.optString(TRADEDAMOUNT);
		        cashRemit = object.optString(CASHREMIT);
		        tradedShares = object.optString(TRADEDSHARES);
		        xpadChannel = object.optString(XPADCHANNEL);
		        xStatus = object.optString(XSTATUS);
		        xTransactionId = object.optString(XTRANSACTIONID);
		        isAbleWithdraw = object.optString(ISABLEWITHDRAW);
		        tranAttribute = object.optString(TRANATTRIBUTE);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	/**
	 * The getters return the parsed strings with no copying or defaulting.
	 */
	public String getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	public String getProductCurrencyCode() {
		return productCurrencyCode;
	}
	public String getExceptYield() {
		return exceptYield;
	}
	public String getSellStartDate() {
		return sellStartDate;
	}
	public String getSellEndDate() {
		return sellEndDate;
	}
	public String getInterestStartDate() {
		return interestStartDate;
	}
	public String getProductExpireDate() {
		return productExpireDate;
	}
	public String getProductRiskLevel() {
		return productRiskLevel;
	}
	public String getSerialCode() {
		return serialCode;
	}
	public String getSerialName() {
		return serialName;
	}
	public String getSellStatus() {
		return sellStatus;
	}
	public String getGDanDate() {
		return gDanDate;
	}
	public String getXpadReturnDate() {
		return xpadReturnDate;
	}
	public String getXpadTranType() {
		return xpadTranType;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public String getTradedPrice() {
		return tradedPrice;
	}
	public String getTradedAmount() {
		return tradedAmount;
	}
	public String getCashRemit() {
		return cashRemit;
	}
	public String getTradedShares() {
		return tradedShares;
	}
	public String getXpadChannel() {
		return xpadChannel;
	}
	public String getXStatus() {
		return xStatus;
	}
	public String getXTransactionId() {
		return xTransactionId;
	}
	public String getIsAbleWithdraw() {
		return isAbleWithdraw;
	}

	public String getTranAttribute() {
		return tranAttribute;
	}
	
}
