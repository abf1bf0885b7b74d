/*
 * Holds the string fields that product detail screens read, in one flat public class with no
 * logic, and builds a ready-made instance filled with fixed literal values. Every field is a
 * String, so amounts, dates and flags alike are held as text. Fields that nothing assigns keep
 * Java's default of null, and readers must allow for that.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common;

public class MEBWealthMgtProductDetailModelUtils {
	/**
	 * Mutable and passed by reference: a change made to a field through one holder is seen by
	 * every holder of the same instance.
	 */
	public static class CommDetailViewModel {
		public String xpadTranType;
		public String xpadChannel;
		public String xpadReturnDate;
		public String xpadStatus;
		public String isAbleWithdraw;// 是否可提前支取产品
		public String productExpireDate;// 产品结束日期(赎回交易用)

		public String apptAmt; // 追加金额
		public String buyBaseAmount;

		// 底部按钮相关
		public String tradedflg;
		public String tradedAmount;
		public String tradedPrice;
		public String tradedShares;

		public String sellStartDate;
		public String sellEndDate;
		public String sellStatus;

		public String trfAmt;
		public String trsSeq;
		public String xTransactionId; // 交易序号
		public String xStatus; // 交易状态
		public String freDay; // 定期期限
		public String termType; // 存期类型
		public String tranAttribute; // 交易属性

		public String bonusType; // 公式中需要的字段
		public String effecDate;
		public String gDanDate;
		public String exceptYield; // 预期收益率
		public String yieldToMaturity; // 到期年收益率
		public String serialName;

		public String serialCode;
		public String status; // 交易的状态码
		public String productId;
		public String productRiskLevel;
		// 交易信息主键时间
		public String transactionId;
		// 付款人信息
		public String payerAccountName;
		public String payerAccountNumber;
		public String payerBranchName;
		// 以购买货币类型为准信息
		public String currency;
		public String currencyCode;
		// 产品信息
		public String productCode;
		public String productName;
		public String tranType;
		public String needSign;
		public String productCurrencyCode;
		// 定期结息
		public String periodicalFlag;
		public String interestBeginDate;
		public String interestStartDate;
		// 申购方式
		public String purchaseChargeStyle;
		// 钞汇标志
		public String cashRemit;
		// 购买价格
		public String buyPrice;
		// 购买金额
		public String amount;
		// 续期标志
		public String autoContinueBuyFlag;
		// 购买份额
		public String buyCount;
		// 分批赎回
		public String partiallyRedeemFlag;
		// 赎回价格
		public String redeemPrice;
		// 赎回份额
		public String redeemShares;
		// 持有份额
		public String holdingShares;
		// 分红方式
		public String newBonusType;
		// 银行操作号
		public String bankOperatorId;
		// 交易返回字符串
		public String furInfo;
		// 到期日
		public String endDate;
		// 投资日期
		public String timeStamp;
		// 纳秒
		public String nanos;

        public String minBuyAmount; // 最小购买金额
        public String minAppendAmount;// 追加金额
        public String furInf;
        public String contractNo; // 交易合同号
	}

	/**
	 * Builds a new instance on each call, so a caller may change it freely. Only 28 fields are
	 * assigned here; the xpad fields, the sell dates, the yields, minBuyAmount, contractNo and the
	 * rest stay null.
	 */
	public static CommDetailViewModel getTestModel() {
		CommDetailViewModel model = new CommDetailViewModel();
		{

			// transactionId is the one field given a different literal; every other assigned field
			// gets the same one, so a screen built from this model shows identical text in all of
			// them.
			model.transactionId = "2014-1-1";
			model.tranType = "aaa";
			model.payerAccountNumber = "aaa"; //付款人账号
			model.payerAccountName = "aaa";//付款人姓名
			model.payerBranchName = "aaa";
			model.currency = "aaa";//货币类型
			model.productCode = "aaa";//产品编号
			model.productName = "aaa";//产品名称
			model.currencyCode = "aaa";//货币代码
			model.periodicalFlag = "aaa";//是否定期结息
			model.interestBeginDate = "aaa";//起息日
			model.endDate = "aaa";//到期日
			model.purchaseChargeStyle = "aaa";//申购方式
			model.cashRemit = "aaa";//钞汇标志
			model.buyPrice = "aaa";//买入价
			model.amount = "aaa";//金额
			model.autoContinueBuyFlag = "aaa";//续期标志
			model.buyCount = "aaa";//买入份额
			model.partiallyRedeemFlag = "aaa";//赎回标志
			model.redeemPrice = "aaa";//赎回金额
			model.holdingShares = "aaa";//持有份额
			model.redeemShares = "aaa";//赎回份额
			model.newBonusType = "aaa";//分红方式
			model.bankOperatorId = "aaa";//银行操作号
			model.furInfo = "aaa";//交易返回字符串
			model.timeStamp = "aaa";//交易日期
			model.nanos = "aaa";//纳秒
			model.needSign = "aaa";
		}

		return model;
	}

}
