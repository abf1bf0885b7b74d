/*
 * Fills itself from a wealth-product transaction detail response. parseResultModel casts the
 * response to MABIIEntFinWealthQueryDetailResult, takes its single query block and copies
 * twenty-four string values from it into the nested QueryBlockModel, then returns this. All detail
 * values live in that one nested object, not on the outer class.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail.MABIIEntFinWealthQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail.MABIIQueryBlockModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntFinWealthQueryDetailResultSModel extends
		MEBBaseResultModel<MEBEntFinWealthQueryDetailResultSModel> {

	/**
	 * Created along with the outer object and reused. parseResultModel writes into this same
	 * instance instead of replacing it, so code already holding a reference to it sees the new
	 * values after a later parse.
	 */
	public QueryBlockModel mQueryBlockModel = new QueryBlockModel();

	@Override
	public MEBEntFinWealthQueryDetailResultSModel parseResultModel(Object resultModel) {
		MABIIEntFinWealthQueryDetailResult mABIIEntFinWealthQueryDetailResult=(MABIIEntFinWealthQueryDetailResult) resultModel;
		// getQueryBlock must not return null, or the first copy below throws NullPointerException.
		// Nothing here supplies a default block.
		MABIIQueryBlockModel model=mABIIEntFinWealthQueryDetailResult.getQueryBlock();
		// Each line copies one value with no conversion. Whatever the getter returns, null
		// included, is stored, and each field overwrites the value from any earlier parse.
		this.mQueryBlockModel.payerAccountNumber=model.getPayerAccountNumber();
		this.mQueryBlockModel.payerAccountName=model.getPayerAccountName();
		this.mQueryBlockModel.payerBranchName=model.getPayerBranchName();
		this.mQueryBlockModel.currencyCode=model.getCurrencyCode();
		this.mQueryBlockModel.transactionId=model.getTransactionId();
		this.mQueryBlockModel.tranType=model.getTranType();
		this.mQueryBlockModel.productId=model.getProductId();
		this.mQueryBlockModel.productName=model.getProductName();
		this.mQueryBlockModel.periodicalFlag=model.getPeriodicalFlag();
		this.mQueryBlockModel.interestBeginDate=model.getInterestBeginDate();
		this.mQueryBlockModel.endDate=model.getEndDate();
		this.mQueryBlockModel.purchaseChargeStyle=model.getPurchaseChargeStyle();
		this.mQueryBlockModel.cashRemit=model.getCashRemit();
		this.mQueryBlockModel.buyPrice=model.getBuyPrice();
		this.mQueryBlockModel.amount=model.getAmount();
		this.mQueryBlockModel.autoContinueBuyFlag=model.getAutoContinueBuyFlag();
		this.mQueryBlockModel.buyCount=model.getBuyCount();
		this.mQueryBlockModel.bankOperatorId=model.getBankOperatorId();
		this.mQueryBlockModel.partiallyRedeemFlag=model.getPartiallyRedeemFlag();
		this.mQueryBlockModel.redeemPrice=model.getRedeemPrice();
		this.mQueryBlockModel.holdingShares=model.getHoldingShares();
		this.mQueryBlockModel.redeemShares=model.getRedeemShares();
		this.mQueryBlockModel.bonusType=model.getBonusType();
		this.mQueryBlockModel.newBonusType=model.getNewBonusType();
		return this;
	}

	/**
	 * Static nested and holds data only. Every value stays a string, so amounts, prices and share
	 * counts such as buyPrice, amount or holdingShares must be parsed by whoever needs numbers.
	 */
	public static class QueryBlockModel{
		/**
		 * 缴款账户 payerAccountNumber
		 * 缴款账户名称 payerAccountName
		 * 交易流水号 transactionId
		 * 交易类型 tranType
		 * 产品id productId
		 * 产品名称 productName
		 * 产品分期标示 periodicalFlag
		 * 起息日 interestBeginDate
		 * 到期日 endDate
		 * 购买手续费 purchaseChargeStyle
		 * 钞汇标志 cashRemit
		 * 购买价格 buyPrice
		 * 购买金额 amount
		 * 是否自动延续购买 autoContinueBuyFlag
		 * 购买分额 buyCount
		 * 银行柜员号 bankOperatorId
		 * 赎回价格 redeemPrice
		 * 持仓分额 holdingShares
		 * 分红方式 bonusType
		 * 新红利方式 newBonusType
		 */
		public String payerAccountNumber;
		public String payerAccountName;
		/**
		 * payerBranchName and currencyCode, like partiallyRedeemFlag and redeemShares further
		 * down, have no entry in the field notes above, yet parseResultModel fills them from the
		 * block's getters of the same names.
		 */
		public String payerBranchName;
		public String currencyCode;
		public String transactionId;
		public String tranType;
		public String productId;
		public String productName;
		public String periodicalFlag;
		public String interestBeginDate;
		public String endDate;
		public String purchaseChargeStyle;
		public String cashRemit;
		public String buyPrice;
		public String amount;
		public String autoContinueBuyFlag;
		public String buyCount;
		public String bankOperatorId;
		public String partiallyRedeemFlag;
		public String redeemPrice;
		public String holdingShares;
		public String redeemShares;
		public String bonusType;
		public String newBonusType;
	}
}
