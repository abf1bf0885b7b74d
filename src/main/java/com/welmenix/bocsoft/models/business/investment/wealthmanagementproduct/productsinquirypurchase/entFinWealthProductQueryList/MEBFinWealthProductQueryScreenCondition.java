package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList;

/**
 * 信银理财筛选条件实体类
 */
public class MEBFinWealthProductQueryScreenCondition {
    // 产品查询标志
    // 0-功能页面列表查询
    // 1-推荐理财产品查询
    // 2-首页理财产品查询
    // 3-购买页面理财查询
    public String queryFlag;

    // 产品期限 0-(1)个月及以下 1-(1,3]个月 2-(3,6]个月 3-(6,12]个月 4- (12,36]个月 5-(36,+无穷)个月
    public String finProductTerm;

    // 产品销售状态 0-停售 1-在售
    public String finProductStatus;

    // 风险等级 0-较低风险 1-低风险 2-中等风险 3-较高风险 4-高风险
    public String finProductRiskType;

    // 产品代码
    public String productCode;

    /**
     * The parameter order is query flag, risk type, status, term, product code, which differs from
     * the field order. All parameters are Strings, so swapped arguments still compile.
     */
    public MEBFinWealthProductQueryScreenCondition(String queryFlag, String finProductRiskType, String finProductStatus,
                                                   String finProductTerm, String productCode) {
        this.queryFlag = queryFlag;
        this.finProductRiskType = finProductRiskType;
        this.finProductStatus = finProductStatus;
        this.finProductTerm = finProductTerm;
        this.productCode = productCode;
    }


}
