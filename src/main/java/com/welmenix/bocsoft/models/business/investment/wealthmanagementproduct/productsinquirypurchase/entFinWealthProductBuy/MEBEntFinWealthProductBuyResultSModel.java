/*
 * Fills itself from a purchase response. parseResultModel casts its argument to
 * MABIIEntFinWealthProductBuyResult, copies 23 getter values into the matching public fields and
 * returns this. Every field is overwritten on each call. A wrongly typed argument throws
 * ClassCastException at the cast, and a null argument throws NullPointerException at the first
 * getter. Product terms such as base amounts, sale dates and the charge style arrive here, while
 * the request model only carries account, amount and flag values.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuy;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuy.MABIIEntFinWealthProductBuyResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 公司理财产品购买返回Setter、Getter
 */
public class MEBEntFinWealthProductBuyResultSModel extends
				MEBBaseResultModel<MEBEntFinWealthProductBuyResultSModel> {
	public String transactionId; 				// 交易流水号
	public String alertType; 					// 风险揭示书标志
	public String accountNo; 					// 账号
	public String accountName; 				// 账号户名
	public String bankName; 					// 账户开户行名称
	public String currency; 					// 账户币种
	public String productName; 				// 产品名称
	public String productCurrencyCode; 		// 产品币种
	public String periodicalFlag; 				// 理财产品是否支持连续购买： true 支持
	public String minBuyAmount; 				// 首次购买金额
	public String minAppendAmount; 			// 追加认购金额
	public String saleFromDate;				// 认购开始日
	public String saleToDate; 					// 认购结束日
	public String interestBeginDate; 			// 起息日期
	public String endDate; 					// 结息日期
	public String purchaseChargeStyle; 		// 理财申购费用收取方式
	public String cashRemit; 					// 钞汇标识
	public String buyBaseAmount; 				// 认购基数金额
	/**
	 * These fields, like cashRemit, have request counterparts of the same name (trfAmt,
	 * autoContinueBuyFlag, buyCount, bankOperatorId, furInf), so the response carries those values
	 * back.
	 */
	public String trfAmt; 						// 投资金额
	public String autoContinueBuyFlag; 		// 自动续期投标标识： true：想要；false： 不要
	public String buyCount; 					// 投资期数
	public String bankOperatorId; 				// 柜员号
	public String furInf; 						// 发送到核心的附言

	@Override
	public MEBEntFinWealthProductBuyResultSModel parseResultModel(Object model) {
		// The caller must pass the matching result type; the cast is the only type check.
		MABIIEntFinWealthProductBuyResult entity = (MABIIEntFinWealthProductBuyResult) model;
		this.transactionId = entity.getTransactionId(); 				// 交易流水号
		this.alertType = entity.getAlertType(); 						// 风险揭示书标志
		this.accountNo = entity.getAccountNo(); 				// 账号
		this.accountName = entity.getAccountName(); 			// 账号户名
		this.bankName = entity.getBankName(); 					// 账户开户行名称
		this.currency = entity.getCurrency(); 					// 账户币种
		this.productName = entity.getProductName(); 			// 产品名称
		this.productCurrencyCode = entity.getProductCurrencyCode(); // 产品币种
		this.periodicalFlag = entity.getPeriodicalFlag(); 				// 理财产品是否支持连续购买： true 支持
		this.minBuyAmount = entity.getMinBuyAmount(); 					// 首次购买金额
		this.minAppendAmount = entity.getMinAppendAmount(); 			// 追加认购金额
		this.saleFromDate = entity.getSaleFromDate(); 					// 认购开始日
		this.saleToDate = entity.getSaleToDate(); 						// 认购结束日
		this.interestBeginDate = entity.getInterestBeginDate(); 		// 起息日期
		this.endDate = entity.getEndDate(); 				// 结息日期
		this.purchaseChargeStyle = entity.getPurchaseChargeStyle(); // 理财申购费用收取方式
		this.cashRemit = entity.getCashRemit(); 					// 钞汇标识
		this.buyBaseAmount = entity.getBuyBaseAmount(); 				// 认购基数金额
		
		this.trfAmt = entity.getTrfAmt(); 							// 投资金额
		this.autoContinueBuyFlag = entity.getAutoContinueBuyFlag(); 	// 自动续期投标标识： true：想要；false： 不要
		this.buyCount = entity.getBuyCount(); 							// 投资期数
		this.bankOperatorId = entity.getBankOperatorId(); 				// 柜员号
		this.furInf = entity.getFurInf(); 								// 发送到核心的附言

		// Returning this makes the filled instance the method's result, as the generic base type
		// expects.
		return this;
	}
}
