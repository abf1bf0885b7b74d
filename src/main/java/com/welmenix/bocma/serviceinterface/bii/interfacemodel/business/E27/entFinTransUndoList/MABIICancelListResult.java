/*
 * Holds one entry of the cancellable list. MABIIEntFinTransUndoListResult creates one instance for
 * each array element and passes that element to parserJSONObject. parserJSONObject is the only
 * place the fields are set, reading each one as a string by its key. Until it runs, every getter
 * returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIICancelListResult implements ParserJSONObject {
	private static final long 				serialVersionUID = 1L;
	/**
	 * 交易流水号
	 */
	private static final String				TRSSEQ				= "trsSeq";
	/**
	 * 理财交易日期
	 */
	private static final String				XPADRETURNDATE				= "xpadReturnDate";
	/**
	 * 产品代码
	 */
	private static final String				PRODUCTID				= "productId";
	/**
	 * 产品名称
	 */
	private static final String				PRODUCTNAME				= "productName";
	/**
	 * 交易类型
	 */
	private static final String				XPADTRANTYPE				= "xpadTranType";
	/**
	 * 汇钞标志
	 */
	private static final String				CASHREMIT				= "cashRemit";
	/**
	 * 成交单价
	 */
	private static final String				TRADEDPRICE				= "tradedPrice";
	/**
	 * 成交份额
	 */
	private static final String				TRADEDSHARES				= "tradedShares";
	/**
	 * 成交金额
	 */
	private static final String				TRADEDAMOUNT				= "tradedAmount";
	/**
	 * 交易属性
	 */
	private static final String				XPADATTRIBUTE				= "xpadAttribute";
	
	/**
	 * 产品渠道
	 */
	private static final String				XPADCHANNEL				= "xpadChannel";
	/**
	 * 可赎回标志
	 */
	private static final String				TRADEDFLG				= "tradedflg";	
	
	/**
	 * No uniqueness is checked, so two entries with the same trsSeq stay as separate objects.
	 */
	private String				trsSeq;
	private String				xpadReturnDate;
	private String				productId;
	private String				productName;
	private String				xpadTranType;
	private String				cashRemit;
	private String				tradedPrice;
	private String				tradedShares;
	private String				tradedAmount;
	private String				xpadAttribute;
	private String				xpadChannel;
	/**
	 * The trsSeq and tradedflg keys match the keys that MABIIEntFinTransUndoDetailParams sends. An
	 * entry's values can therefore be passed straight to that request's setters.
	 */
	private String				tradedflg;
	
	@Override
	public void parserJSONObject(JSONObject object) {
		// Every field is assigned unconditionally, so reusing an instance for a second object
		// replaces all values. A key absent from the object becomes an empty string through
		// optString, not null.
		trsSeq = object.optString(TRSSEQ);
        xpadReturnDate = object.optString(XPADRETURNDATE);
        productId = object.optString(PRODUCTID);
        productName = object.optString(PRODUCTNAME);
        xpadTranType = object.optString(XPADTRANTYPE);
        cashRemit = object.optString(CASHREMIT);
        tradedPrice = object.optString(TRADEDPRICE);
        tradedShares = object.optString(TRADEDSHARES);
        tradedAmount = object.optString(TRADEDAMOUNT);
        xpadAttribute = object.optString(XPADATTRIBUTE);
        xpadChannel = object.optString(XPADCHANNEL);
        tradedflg = object.optString(TRADEDFLG);
	}

	public String getTrsSeq() {
		return trsSeq;
	}

	public String getXpadReturnDate() {
		return xpadReturnDate;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getXpadTranType() {
		return xpadTranType;
	}

	public String getCashRemit() {
		return cashRemit;
	}

	public String getTradedPrice() {
		return tradedPrice;
	}

	public String getTradedShares() {
		return tradedShares;
	}

	public String getTradedAmount() {
		return tradedAmount;
	}

	public String getXpadAttribute() {
		return xpadAttribute;
	}

	public String getXpadChannel() {
		return xpadChannel;
	}

	public String getTradedflg() {
		return tradedflg;
	}
	
}
