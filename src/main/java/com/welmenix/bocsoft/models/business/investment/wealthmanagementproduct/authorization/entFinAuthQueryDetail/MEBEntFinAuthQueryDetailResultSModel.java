package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthQueryDetail.MABIIEntFinAuthQueryDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 合同认证查询回参Model 结果集Result
 */
public class MEBEntFinAuthQueryDetailResultSModel extends MEBBaseResultModel<MEBEntFinAuthQueryDetailResultSModel> {
    /**
     * 交易流水号 E27单笔查询合同详情 transactionId 交易流水号
     */
    public String transactionId;
    /**
     * 交易类型 tranType 交易类型
     */
    public String tranType;
    /**
     * 付款人账号 payerAccountNumber 付款人帐号
     */
    public String payerAccountNumber;
    /**
     * 付款人账户名称 payerAccountName 付款人帐号姓名
     */
    public String payerAccountName;
    /**
     * 付款人银行 payerBranchName 付款人账户开户行
     */
    public String payerBranchName;
    /**
     * 币种 currency 币种
     */
    public String currency;
    /**
     * 产品代码 productCode 产品代码
     */
    public String productCode;
    /**
     * 产品名称 productName 产品名称
     */
    public String productName;
    /**
     * 币种 currencyCode 币种
     */
    public String currencyCode;
    /**
     * 周期购买标志 periodicalFlag 周期购买标志
     */
    public String periodicalFlag;
    /**
     * 起息日 interestBeginDate 起息日
     */
    public String interestBeginDate;
    /**
     * 结束日期 endDate 结束日期
     */
    public String endDate;
    /**
     * 收费方式 purchaseChargeStyle 收费方式
     */
    public String purchaseChargeStyle;
    /**
     * 钞汇标志 cashRemit 钞汇标志
     */
    public String cashRemit;
    /**
     * 买入单位净值 buyPrice 买入单位净值
     */
    public String buyPrice;
    /**
     * 金额 amount 金额
     */
    public String amount;
    /**
     * 自动续约标志 autoContinueBuyFlag 自动续约标志
     */
    public String autoContinueBuyFlag;
    /**
     * 原认购份额 buyCount 原认购份额
     */
    public String buyCount;
    /**
     * 限额类型 partiallyRedeemFlag 限额类型
     */
    public String partiallyRedeemFlag;
    /**
     * 赎回单位净值 redeemPrice 赎回单位净值
     */
    public String redeemPrice;
    /**
     * 持有份额 holdingShares 持有份额
     */
    public String holdingShares;
    /**
     * 赎回份额 redeemShares 赎回份额
     */
    public String redeemShares;
    /**
     * 新现金分红方式 newBonusType 新现金分红方式
     */
    public String newBonusType;
    /**
     * 柜员编号 bankOperatorId 柜员编号
     */
    public String bankOperatorId;
    /**
     * 备注 furInfo 备注
     */
    public String furInfo;
    /**
     * 时间戳 timeStamp 时间戳
     */
    public String timeStamp;
    /**
     * 时间戳 nanos 时间戳 纳秒部分
     */
    public String nanos;
    /**
     * 签名标识 needSign
     */
    public String needSign;

    /**
     * Copies every field of the detail result into this model and returns this instance, so the
     * call can be chained.
     */
    @Override
    public MEBEntFinAuthQueryDetailResultSModel parseResultModel(Object resultModel) {
        // Any non-null argument of another type fails this cast with ClassCastException. Only null
        // passes without a check.
        MABIIEntFinAuthQueryDetailResult model = (MABIIEntFinAuthQueryDetailResult) resultModel;
        // On a null result no field is cleared or set, so values from an earlier parse stay in
        // place.
        if (null != model) {
            this.transactionId = model.getTransactionId();
            this.tranType = model.getTranType();
            this.payerAccountNumber = model.getPayerAccountNumber();
            this.payerAccountName = model.getPayerAccountName();
            this.payerBranchName = model.getPayerBranchName();
            // currency and currencyCode are separate fields. Each is read from its own getter, and
            // neither is derived from the other.
            this.currency = model.getCurrency();
            this.productCode = model.getProductCode();
            this.productName = model.getProductName();
            this.currencyCode = model.getCurrencyCode();
            this.periodicalFlag = model.getPeriodicalFlag();
            this.interestBeginDate = model.getInterestBeginDate();
            this.endDate = model.getEndDate();
            this.purchaseChargeStyle = model.getPurchaseChargeStyle();
            this.cashRemit = model.getCashRemit();
            // Amounts, prices and share counts stay as text. Nothing here parses or rounds them,
            // so format checks belong to whoever reads them.
            this.buyPrice = model.getBuyPrice();
            this.amount = model.getAmount();
            this.autoContinueBuyFlag = model.getAutoContinueBuyFlag();
            this.buyCount = model.getBuyCount();
            this.partiallyRedeemFlag = model.getPartiallyRedeemFlag();
            this.redeemPrice = model.getRedeemPrice();
            this.holdingShares = model.getHoldingShares();
            this.redeemShares = model.getRedeemShares();
            this.newBonusType = model.getNewBonusType();
            this.bankOperatorId = model.getBankOperatorId();
            this.furInfo = model.getFurInfo();
            this.timeStamp = model.getTimeStamp();
            this.nanos = model.getNanos();
            this.needSign = model.getNeedSign();
        }

        // Returned whether or not the input was null, so a non-null return does not prove data was
        // received.
        return this;
    }
}
