/*
 * Collects the inputs for changing the dividend method of a wealth product holding and turns them
 * into the service request. The caller fills the public fields (the position details, the new
 * dividend type and a token) and then calls transformParamsModel. That method copies every field
 * one to one into a new MABIIEntFinWealthProductReviseBonusParams. Nothing is validated or
 * converted here, so empty or null fields reach the request unchanged.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entFinWealthProductReviseBonus;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductReviseBonus.MABIIEntFinWealthProductReviseBonusParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 个人理财产品修改分红方式接口 entFinWealthProductReviseBonus
 */
public class MEBEntFinWealthProductReviseBonusParamsSModel extends
		MEBBaseParamsModel {
	// 财富帐户号
	public String wealthAccountId;
	// 产品代码
	public String productCode;
	// 产品名称
	public String productName;
	// 风险级别
	public String furInf;
	// 持有份额
	public String holdingShares;
	// 分红方式
	public String bonusType;
	// 赎回价格
	public String redeemPrice;
	// 份额是否可部分赎回
	public String partiallyRedeemFlag;
	// 份额赎回起始金额
	public String redeemBeginAmount;
	// 期望年收益率
	public String expectedYieldPerYear;
	// 可赎回份额
	public String availableShares;
	// 赎回标志
	public String redeemFlag;
	// 起息日
	public String interestBeginDate;
	// 期限结束日
	public String endDate;
	// 钞汇标识
	public String cashRemit;
	// 支付收益方式
	public String payProfit;
	// 最小持有份额
	public String minHodingShares;
	// 份额赎回单位
	public String redeemBaseShares;
	// 份额参考成交价
	public String tradedPrice;
	// 新分红方式
	public String newBonusType;
	// 修改分红方式标志位
	public String reviseBonusTypeFlag;
	// 币种代码
	public String currencyCode;
	// 令牌
	public String token;

	@Override
	public Object transformParamsModel() {
		// All twenty-three fields are set below in alphabetical order of setter, not in
		// declaration order. When adding a field, both the declaration and a setter call here are
		// needed, or the value never reaches the request.
		MABIIEntFinWealthProductReviseBonusParams params = new MABIIEntFinWealthProductReviseBonusParams();
		params.setAvailableShares(availableShares);
		params.setBonusType(bonusType);
		params.setCashRemit(cashRemit);
		params.setCurrencyCode(currencyCode);
		params.setEndDate(endDate);
		params.setExpectedYieldPerYear(expectedYieldPerYear);
		params.setFurInf(furInf);
		params.setHoldingShares(holdingShares);
		params.setInterestBeginDate(interestBeginDate);
		params.setMinHodingShares(minHodingShares);
		params.setNewBonusType(newBonusType);
		params.setPartiallyRedeemFlag(partiallyRedeemFlag);
		params.setPayProfit(payProfit);
		params.setProductCode(productCode);
		params.setProductName(productName);
		params.setRedeemBaseShares(redeemBaseShares);
		params.setRedeemBeginAmount(redeemBeginAmount);
		params.setRedeemFlag(redeemFlag);
		params.setRedeemPrice(redeemPrice);
		params.setReviseBonusTypeFlag(reviseBonusTypeFlag);
		// The token is copied like any other field; this class neither creates nor checks it.
		params.setToken(token);
		params.setTradedPrice(tradedPrice);
		params.setWealthAccountId(wealthAccountId);
		return params;
	}

}
