package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuyPre;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre.MABIIEntFinWealthProductBuyPreResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre.MABIIEntFinWealthProductBuyPreResultProductBolck;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 信银理财产品购买前查询返回结果实体类
 */
public class MEBEntFinWealthProductBuyPreResultSModel extends MEBBaseResultModel<MEBEntFinWealthProductBuyPreResultSModel> {
    // 账号
    public String accountNo;// True    String

    // 户口名称
    public String accountName;// True    String

    // 开户行
    public String bankName;// True    String

    // 币种
    public String currency;// True    String

    // 账户余额（活期+定期）
    public String allBal;// True    String

    // 产品区块
    public String productBlock;

    // 产品名称
    public String productName;// True    String

    // 产品币种
    public String productCurrencyCode;// True    String

    // 首次购买金额
    public String minBuyAmount;// True    String

    // 追加购买金额
    public String minAppendAmount;// True    String

    // 销售开始时间
    public String saleFromDate;// True    String

    // 销售结束时间
    public String saleToDate;// True    String

    // 起息时间
    public String interestBeginDate;// True    String

    // 到期时间
    public String endDate;// True    String

    // 购买基准金额(即份额)
    public String buyBaseAmount;// True    String

    // 申购收费方式（1-自由申购、0-固定金额申购）
    public String purchaseChargeStyle;// True    String

    // 剩余限购份数(0-不做限购)
    public String remainingMaxPurchasableCount;// True    String

    /**
     * Fills this model from the service result and returns this same instance, so the call can be
     * chained. The argument must be a MABIIEntFinWealthProductBuyPreResult, or the cast throws
     * ClassCastException.
     */
    @Override
    public MEBEntFinWealthProductBuyPreResultSModel parseResultModel(Object mabiiResultModel) {
        // Account fields are read from the top level of the result. Product fields are read from
        // the nested product block, which must not be null because it is dereferenced without a
        // check. Each field takes whatever its getter returns, null included.
        MABIIEntFinWealthProductBuyPreResult mabiiResult = (MABIIEntFinWealthProductBuyPreResult) mabiiResultModel;
        // 账号
        this.accountNo = mabiiResult.getAccountNo();

        // 户口名称
        this.accountName = mabiiResult.getAccountName();

        // 开户行
        this.bankName = mabiiResult.getBankName();

        // 币种
        this.currency = mabiiResult.getCurrency();

        // 账户余额（活期+定期）
        this.allBal = mabiiResult.getAllBal();

        // 产品区块
        MABIIEntFinWealthProductBuyPreResultProductBolck mabiiProductBolck = mabiiResult.getProductBlock();
        // 产品名称
        this.productName = mabiiProductBolck.getProductName();

        // 产品币种
        this.productCurrencyCode = mabiiProductBolck.getProductCurrencyCode();

        // 首次购买金额
        this.minBuyAmount = mabiiProductBolck.getMinBuyAmount();

        // 追加购买金额
        this.minAppendAmount = mabiiProductBolck.getMinAppendAmount();

        // 销售开始时间
        this.saleFromDate = mabiiProductBolck.getSaleFromDate();

        // 销售结束时间
        this.saleToDate = mabiiProductBolck.getSaleToDate();

        // 起息时间
        this.interestBeginDate = mabiiProductBolck.getInterestBeginDate();

        // 到期时间
        this.endDate = mabiiProductBolck.getEndDate();

        // 购买基准金额(即份额)
        this.buyBaseAmount = mabiiProductBolck.getBuyBaseAmount();

        // 申购收费方式（1-自由申购、0-固定金额申购）
        this.purchaseChargeStyle = mabiiProductBolck.getPurchaseChargeStyle();

        // 剩余限购份数(0-不做限购)
        this.remainingMaxPurchasableCount = mabiiProductBolck.getRemainingMaxPurchasableCount();

        return this;
    }
}
