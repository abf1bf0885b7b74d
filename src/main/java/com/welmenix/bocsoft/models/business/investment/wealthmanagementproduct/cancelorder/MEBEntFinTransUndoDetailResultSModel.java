/*
 * Fills itself from a cancel-order detail response. parseResultModel casts the incoming object to
 * MABIIEntFinTransUndoDetailResult and copies its twenty-five string values one for one into the
 * public fields of the same names, then returns this. No value is converted, checked or defaulted
 * on the way.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoDetail.MABIIEntFinTransUndoDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * The generic argument is the class itself, so parseResultModel returns this concrete type rather
 * than the base type, and callers need no cast.
 */
public class MEBEntFinTransUndoDetailResultSModel extends
		MEBBaseResultModel<MEBEntFinTransUndoDetailResultSModel> {

	public String productId;
	public String productName;
	public String productCurrencyCode;
	public String exceptYield;
	public String sellStartDate;
	public String sellEndDate;
	public String interestStartDate;
	public String productExpireDate;
	public String productRiskLevel;
	public String serialCode;
	public String serialName;
	public String sellStatus;
	public String gDanDate;
	public String xpadReturnDate;
	public String xpadTranType;
	public String currencyCode;
	public String tradedPrice;
	public String tradedAmount;
	public String cashRemit;
	public String tradedShares;
	public String xpadChannel;
	public String xStatus;
	public String xTransactionId;
	public String isAbleWithdraw;
	public String tranAttribute;

	@Override
	public MEBEntFinTransUndoDetailResultSModel parseResultModel(Object result) {
		// The cast throws ClassCastException for any other response type. A null result fails with
		// NullPointerException at the first getter, and nothing here catches either.
		MABIIEntFinTransUndoDetailResult resultBean = (MABIIEntFinTransUndoDetailResult) result;
		// Fields are overwritten, not merged: parsing a second response into the same instance
		// replaces every value, and a null from the response replaces an earlier value too.
		this.productId = resultBean.getProductId();
		this.productName = resultBean.getProductName();
		this.productCurrencyCode = resultBean.getProductCurrencyCode();
		this.exceptYield = resultBean.getExceptYield();
		this.sellStartDate = resultBean.getSellStartDate();
		this.sellEndDate = resultBean.getSellEndDate();
		this.interestStartDate = resultBean.getInterestStartDate();
		this.productExpireDate = resultBean.getProductExpireDate();
		this.productRiskLevel = resultBean.getProductRiskLevel();
		this.serialCode = resultBean.getSerialCode();
		this.serialName = resultBean.getSerialName();
		this.sellStatus = resultBean.getSellStatus();
		// Field and getter spellings differ in case from here on (gDanDate from getGDanDate,
		// xStatus from getXStatus, xTransactionId from getXTransactionId), so search both
		// spellings when tracing a value.
		this.gDanDate = resultBean.getGDanDate();
		this.xpadReturnDate = resultBean.getXpadReturnDate();
		this.xpadTranType = resultBean.getXpadTranType();
		this.currencyCode = resultBean.getCurrencyCode();
		this.tradedPrice = resultBean.getTradedPrice();
		this.tradedAmount = resultBean.getTradedAmount();
		this.cashRemit = resultBean.getCashRemit();
		this.tradedShares = resultBean.getTradedShares();
		this.xpadChannel = resultBean.getXpadChannel();
		this.xStatus = resultBean.getXStatus();
		this.xTransactionId = resultBean.getXTransactionId();
		this.isAbleWithdraw = resultBean.getIsAbleWithdraw();
		this.tranAttribute = resultBean.getTranAttribute();
		// Returning this lets a caller construct and parse in one expression.
		return this;
	}
}
