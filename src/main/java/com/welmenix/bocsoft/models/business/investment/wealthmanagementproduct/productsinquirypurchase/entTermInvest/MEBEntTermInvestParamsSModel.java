package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvest.MABIIEntTermInvestParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 信银理财产品购买请求实体类
 */
public class MEBEntTermInvestParamsSModel extends MEBBaseParamsModel {
    // 账户编号
    public String wealthAccountId;// True    String

    // 产品代码
    public String productCode;// True    String

    // 现钞汇标志
//            支行
    // 0-现钞
    // 1-汇 钞
    // 2-无卡无折 产品区块参数-购买付款方式=2时必输
    public String cashRemit;// True    String

    // 交易金额
    public String trfAmt;// True    String

    // 首次交易时间
    public String freDay;// True    String

    // 生效时间
    public String effecDate;// True    String

    // 柜员号
    public String bankOperatorId;// True    String

    // 备注信息
    public String furInf;// True    String

    // 交易令牌
    public String token;// True    String

    // 产品名称
    public String productName;// True    String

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

    // 销售开始时间
    public String saleFromDate;// True    String

    // 销售结束时间
    public String saleToDate;// True    String

    /**
     * Builds a new request from the current fields on each call. Amounts (trfAmt, minBuyAmount,
     * minAppendAmount, buyBaseAmount) and dates are passed as strings with no parsing or checks. A
     * field that was never assigned is null unless reset() has run.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTermInvestParams mabiiParams = new MABIIEntTermInvestParams();
        // 账户编号
        mabiiParams.setWealthAccountId(wealthAccountId);

        // 产品代码
        mabiiParams.setProductCode(productCode);

        // 现钞汇标志
        //            支行
        // 0-现钞
        // 1-汇 钞
        // 2-无卡无折 产品区块参数-购买付款方式=2时必输
        mabiiParams.setCashRemit(cashRemit);

        // 交易金额
        mabiiParams.setTrfAmt(trfAmt);

        // 首次交易时间
        mabiiParams.setFreDay(freDay);

        // 生效时间
        mabiiParams.setEffecDate(effecDate);

        // 柜员号
        mabiiParams.setBankOperatorId(bankOperatorId);

        // 备注信息
        mabiiParams.setFurInf(furInf);

        // 交易令牌
        mabiiParams.setToken(token);

        // 产品名称
        mabiiParams.setProductName(productName);

        // 首次购买金额
        mabiiParams.setMinBuyAmount(minBuyAmount);

        // 追加购买金额
        mabiiParams.setMinAppendAmount(minAppendAmount);

        // 起息时间
        mabiiParams.setInterestBeginDate(interestBeginDate);

        // 到期时间(工作日)
        mabiiParams.setEndDate(endDate);

        // 购买基准金额(即份额)
        mabiiParams.setBuyBaseAmount(buyBaseAmount);

        // 销售开始时间
        mabiiParams.setSaleFromDate(saleFromDate);

        // 销售结束时间
        mabiiParams.setSaleToDate(saleToDate);

        return mabiiParams;
    }

    /**
     * Sets every field to an empty string, not null. A request built after reset therefore carries
     * "" for each value, while fields that were never assigned before any reset are null.
     */
    public void reset() {
        // 账户编号
        this.wealthAccountId = "";

        // 产品代码
        this.productCode = "";

        // 现钞汇标志
        this.cashRemit = "";

        // 交易金额
        this.trfAmt = "";

        // 首次交易时间
        this.freDay = "";

        // 生效时间
        this.effecDate = "";

        // 柜员号
        this.bankOperatorId = "";

        // 备注信息
        this.furInf = "";

        // 交易令牌
        this.token = "";

        // 产品名称
        this.productName = "";

        // 首次购买金额
        this.minBuyAmount = "";

        // 追加购买金额
        this.minAppendAmount = "";

        // 起息时间
        this.interestBeginDate = "";

        // 到期时间(工作日)
        this.endDate = "";

        // 购买基准金额(即份额)
        this.buyBaseAmount = "";

        // 销售开始时间
        this.saleFromDate = "";

        // 销售结束时间
        this.saleToDate = "";

    }
}
