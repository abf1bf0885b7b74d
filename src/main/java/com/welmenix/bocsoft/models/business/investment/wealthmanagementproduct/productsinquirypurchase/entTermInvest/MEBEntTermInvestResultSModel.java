package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvest.MABIIEntTermInvestResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 信银理财产品购买返回结果实体类
 */
public class MEBEntTermInvestResultSModel extends MEBBaseResultModel<MEBEntTermInvestResultSModel> {
    // 交易编号
    public String transactionId;// True    String

    // 交易类型
    public String tranType;// True    String

    // 账号
    public String accountNo;// True    String

    // 户口名称
    public String accountName;// True    String

    // 开户行
    public String bankName;// True    String

    // 币种
    public String currency;// True    String

    // 产品名称
    public String productName;// True    String

    // 产品代码
    public String productCode;// True    String

    // 首次购买金额
    public String minBuyAmount;// True    String

    // 追加购买金额
    public String minAppendAmount;// True    String

    // 起息时间
    public String interestBeginDate;// True    String

    // 到期时间(工作日)
    public String endDate;// True    String

    // 购买基准金额(即份额)
    public String buyBaseAmount;// True    String

    // 现钞汇标志
    public String cashRemit;// True    String

    // 交易金额
    public String trfAmt;// True    String

    // 首次交易时间(YYYY-MM-DD)
    public String freDay;// True    String

    // 生效时间
    public String effecDate;// True    String

    // 柜员号
    public String bankOperatorId;// True    String

    // 备注信息
    public String furInf;// True    String

    // 状态
    public String status;// True    String

    // 销售开始时间
    public String saleFromDate;// True    String

    // 销售结束时间
    public String saleToDate;// True    String


    /**
     * Fills this model from the purchase result and returns this same instance. The argument must
     * be a MABIIEntTermInvestResult, or the cast throws ClassCastException.
     */
    @Override
    public MEBEntTermInvestResultSModel parseResultModel(Object mabiiResultModel) {
        // Every field is overwritten with whatever its getter returns, null included, so no value
        // from an earlier parse survives. Each assignment is independent, so their order carries
        // no meaning.
        MABIIEntTermInvestResult mabiiResult = (MABIIEntTermInvestResult) mabiiResultModel;
        // 交易编号
        this.transactionId = mabiiResult.getTransactionId();

        // 交易类型
        this.tranType = mabiiResult.getTranType();

        // 账号
        this.accountNo = mabiiResult.getAccountNo();

        // 户口名称
        this.accountName = mabiiResult.getAccountName();

        // 开户行
        this.bankName = mabiiResult.getBankName();

        // 币种
        this.currency = mabiiResult.getCurrency();

        // 产品名称
        this.productName = mabiiResult.getProductName();

        // 产品代码
        this.productCode = mabiiResult.getProductCode();

        // 首次购买金额
        this.minBuyAmount = mabiiResult.getMinBuyAmount();

        // 追加购买金额
        this.minAppendAmount = mabiiResult.getMinAppendAmount();

        // 起息时间
        this.interestBeginDate = mabiiResult.getInterestBeginDate();

        // 到期时间(工作日)
        this.endDate = mabiiResult.getEndDate();

        // 购买基准金额(即份额)
        this.buyBaseAmount = mabiiResult.getBuyBaseAmount();

        // 现钞汇标志
        this.cashRemit = mabiiResult.getCashRemit();

        // 购买基准金额(即份额)
        this.buyBaseAmount = mabiiResult.getBuyBaseAmount();

        // 交易金额
        this.trfAmt = mabiiResult.getTrfAmt();

        // 首次交易时间(YYYY-MM-DD)
        this.freDay = mabiiResult.getFreDay();

        // 柜员号
        this.bankOperatorId = mabiiResult.getBankOperatorId();

        // 生效时间
        this.effecDate = mabiiResult.getEffecDate();

        // 备注信息
        this.furInf = mabiiResult.getFurInf();

        // 状态
        this.status = mabiiResult.getStatus();

        // 销售开始时间
        this.saleFromDate = mabiiResult.getSaleFromDate();

        // 销售结束时间
        this.saleToDate = mabiiResult.getSaleToDate();

        return this;
    }
}
