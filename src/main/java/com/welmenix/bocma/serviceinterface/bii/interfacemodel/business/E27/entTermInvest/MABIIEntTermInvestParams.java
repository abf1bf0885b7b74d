/*
 * Builds the request body for the EntTermInvest call, which the base request model sends using the
 * method name, id and conversation flag exposed by the overrides. A caller fills the 17 fields
 * through the setters in any order before serialJsonObject runs, and each field maps to one JSON
 * key. Nothing is validated or converted, so amounts and dates go out as the strings given. Unlike
 * the query-detail request, this one reports true for the conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTermInvestParams extends MABIIBaseParamsReqModel {
	private static final String METHOD = "EntTermInvest";
	private static final String ID = "8";
	/**
	 * JSON key names written by serialJsonObject; the product and sale-window keys are the same
	 * names the term-invest result reads back.
	 */
	private static final String WEALTHACCOUNTID = "wealthAccountId";
	private static final String PRODUCTCODE = "productCode";
	private static final String CASHREMIT = "cashRemit";
	private static final String TRFAMT = "trfAmt";
	private static final String FREDAY = "freDay";
	private static final String EFFECDATE = "effecDate";
	private static final String BANKOPERATORID = "bankOperatorId";
	private static final String FURINF = "furInf";
	private static final String TOKEN = "token";
	private static final String	PRODUCTNAME = "productName";
	private static final String	MINBUYAMOUNT = "minBuyAmount";
	private static final String	MINAPPENDAMOUNT = "minAppendAmount";
	private static final String	INTERESTBEGINDATE = "interestBeginDate";
	private static final String	ENDDATE = "endDate";
	private static final String	BUYBASEAMOUNT = "buyBaseAmount";
	private static final String	SALEFROMDATE = "saleFromDate";
	private static final String	SALETODATE = "saleToDate";
	/**
	 * Constant true returned to the base class by isConversationId; no setter changes it.
	 */
	private boolean isConversationId = true;
	/**
	 * Request values, all null until set; a null field is left out of the body rather than sent as
	 * JSON null.
	 */
	private String wealthAccountId;
//	<!--账户号-->
	private String productCode;
	private String cashRemit;
	private String trfAmt;
	private String freDay;
	private String effecDate;
	private String bankOperatorId;
//	<!--行方柜员号-->
	private String furInf;
//	<!--附言-->
	private String token;
	private String productName;
	private String minBuyAmount;
//	<!--最低认（申）购金额（元）-->
	private String minAppendAmount;
//	<!--最小追加金额-->
	private String interestBeginDate;
	private String endDate;
	private String buyBaseAmount;
//	<!--认（申）乘金额（元）-->
	private String saleFromDate;
	private String saleToDate;
	/**
	 * Writes one key per non-null field; putOpt drops a key whose value is null, so e.g. setting
	 * only productCode "P1" and token "T" yields an object holding just those two keys.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject object = new JSONObject();
		object.putOpt(WEALTHACCOUNTID, wealthAccountId);
		object.putOpt(PRODUCTCODE, productCode);
		object.putOpt(CASHREMIT, cashRemit);
		object.putOpt(TRFAMT, trfAmt);
		object.putOpt(FREDAY, freDay);
		object.putOpt(EFFECDATE, effecDate);
		object.putOpt(BANKOPERATORID, bankOperatorId);
		object.putOpt(FURINF, furInf);
		// The token travels in the same flat object as the business fields, so it must be set like
		// any other value before serialising.
		object.putOpt(TOKEN, token);
		object.putOpt(PRODUCTNAME, productName);
		object.putOpt(MINBUYAMOUNT, minBuyAmount);
		object.putOpt(MINAPPENDAMOUNT, minAppendAmount);
		object.putOpt(INTERESTBEGINDATE, interestBeginDate);
		object.putOpt(ENDDATE, endDate);
		object.putOpt(BUYBASEAMOUNT, buyBaseAmount);
		object.putOpt(SALEFROMDATE, saleFromDate);
		object.putOpt(SALETODATE, saleToDate);
		return object;
	}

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
	 * Setters only store the value; an empty string is kept and sent as an empty value, unlike
	 * null, which omits the key.
	 */
	public void setWealthAccountId(String wealthAccountId) {
		this.wealthAccountId = wealthAccountId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setCashRemit(String cashRemit) {
		this.cashRemit = cashRemit;
	}

	public void setTrfAmt(String trfAmt) {
		this.trfAmt = trfAmt;
	}

	public void setFreDay(String freDay) {
		this.freDay = freDay;
	}

	public void setEffecDate(String effecDate) {
		this.effecDate = effecDate;
	}

	public void setBankOperatorId(String bankOperatorId) {
		this.bankOperatorId = bankOperatorId;
	}

	public void setFurInf(String furInf) {
		this.furInf = furInf;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setMinBuyAmount(String minBuyAmount) {
		this.minBuyAmount = minBuyAmount;
	}

	public void setMinAppendAmount(String minAppendAmount) {
		this.minAppendAmount = minAppendAmount;
	}

	public void setInterestBeginDate(String interestBeginDate) {
		this.interestBeginDate = interestBeginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setBuyBaseAmount(String buyBaseAmount) {
		this.buyBaseAmount = buyBaseAmount;
	}

	public void setSaleFromDate(String saleFromDate) {
		this.saleFromDate = saleFromDate;
	}

	public void setSaleToDate(String saleToDate) {
		this.saleToDate = saleToDate;
	}

}
