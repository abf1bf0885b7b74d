package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList;

/**
 * 信银理财产品列表查询返回结果列表项实体类
 */
public class MEBWealthFinProductListResult {
    // 产品代码
    public String productCode;// True    String

    // 产品名称
    public String productName;// True    String

    // 产品币种
    public String productCurrencyCode;// True    String

    // 近一年预期收益率
    public String expectedYieldPerYear;// True    String

    // 起购价
    public String buyPrice;// True    String

    // 理财期限
    public String period;// True    String

    // 产品销售状态 0-停售 1-在售
    public String saleStatus;// True    String

    // 风险等级
    public String riskLevel;// True    String

    // 定期标志 0-定期 1-活期
    public String periodicalFlag;// True    String

    // 产品余额
    public String availableLimit;// True    String

    // 产品是否可售（平台可售标志;1-可售 0-不可售）
    public String availFlag;// True    String

    // 按天或按月或其他 （按天-d 按月-m 其他-o）
    public String termType;// True    String

    // 风险等级 0-较低风险 1-低风险 2-中等风险 3-较高风险 4-高风险
    public String finProductRiskType;// True    String

    // 允许自动申购标志 是否允许自动申购 1-是 0-否
    public String autoPermit;// True    String

    // 自动投资状态 开通状态 1- 开通 2- 未开通 0-过户失败、开户失败
    public String isAutoInvest;// True    String

    // 购买基准金额(即份额)
    public String buyBaseAmount;// True    String

    // 品牌名称
    public String brandName;// True    String

    // 适合人群
    public String fitPeople;// True    String

    // 首次购买金额
    public String minBuyAmount;// True    String

    // 追加购买金额
    public String minAppendAmount;// True    String

    // 周期类产品到期日之后是否可续期
    public String periodContinueType;// True    String

    // 申购收费方式（1-自由申购、0-固定金额申购）
    public String purchaseChargeStyle;// True    String

    // 销售开始时间
    public String saleFromDate;// True    String

    // 销售结束时间
    public String saleToDate;// True    String

    // 起息时间
    public String interestBeginDate;// True    String

    // 到期日期
    public String endDate;// True    String
}
