package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList.MABIIEntFinWealthProductQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 信银理财产品列表查询请求参数实体类
 */
public class MEBEntFinWealthProductQueryListParamsSModel extends MEBBaseParamsModel {
    // 信银理财账户id
    public String wealthAccountId;// True    String

    // 当前页数
    public String currentIndex;// True    String

    // 每页记录数
    public String pageSize;// True    String

    // 刷新标志
    public String _refresh;// True    String

    // 排序标志
    public String orderFlag;// True    String

    // 功能id
//    G08 投资理财总览
//    E27 开放式基金
//    P00 在线卖金
//    R01 网点预约
//    G01 投资协议
//    SLC 黄金定投
//    A0N 贵金属定投
//    PA2 投资黄金
//    POG POG活期积
//    POS POS定投买
    public String functionId;// True    String

    // 产品查询标志
//            0-功能页面列表查询
//            1-推荐理财产品查询
//            2-首页理财产品查询
//            3-购买页面理财查询
    public String queryFlag;// True    String

    // 产品风险等级 0-较低风险 1-低风险 2-中等风险 3-较高风险 4-高风险 0%,1%,2%,3%,4%
    public String finProductRiskType;// True    String

    // 产品销售状态 0-停售 1-在售
    public String finProductStatus;// True    String

    // 产品期限 0-1个月或(1)个月及以下 1-(1,3]个月 2-(3,6]个月 3-(6,12]个月 4- (12,36]个月 5-(36,)个月
    public String finProductTerm;// True    String

    // 产品代码
    public String productCode;// True    String

    /**
     * Copies every field into a new request as it stands. No code is checked or defaulted here, so
     * a null value or a value outside the lists above goes to the service unchanged.
     */
    @Override
    public Object transformParamsModel() {
        // currentIndex and pageSize stay strings here and are not parsed or range-checked. A value
        // such as "1" or "10" passes through exactly as given.
        MABIIEntFinWealthProductQueryListParams mabiiParams = new MABIIEntFinWealthProductQueryListParams();
        // 信银理财账户id
        mabiiParams.setWealthAccountId(wealthAccountId);

        // 当前页数
        mabiiParams.setCurrentIndex(currentIndex);

        // 每页记录数
        mabiiParams.setPageSize(pageSize);

        // 刷新标志
        mabiiParams.set_refresh(_refresh);

        // 排序标志
        mabiiParams.setOrderFlag(orderFlag);

        // 功能id
//        G08 投资理财总览
//        E27 开放式基金
//        P00 在线卖金
//        R01 网点预约
//        G01 投资协议
//        SLC 黄金定投
//        A0N 贵金属定投
//        PA2 投资黄金
//        POG POG活期积
//        POS POS定投买
        mabiiParams.setFunctionId(functionId);

        // 产品查询标志
//            0-功能页面列表查询
//            1-推荐理财产品查询
//            2-首页理财产品查询
//            3-购买页面理财查询
        mabiiParams.setQueryFlag(queryFlag);

        // 产品风险等级 0-较低风险 1-低风险 2-中等风险 3-较高风险 4-高风险 0%,1%,2%,3%,4%
        mabiiParams.setFinProductRiskType(finProductRiskType);

        // 产品销售状态 0-停售 1-在售
        mabiiParams.setFinProductStatus(finProductStatus);

        // 产品期限 0-1个月或(1)个月及以下 1-(1,3]个月 2-(3,6]个月 3-(6,12]个月 4- (12,36]个月 5-(36,)个月
        mabiiParams.setFinProductTerm(finProductTerm);

        // 产品代码
        mabiiParams.setProductCode(productCode);

        return mabiiParams;
    }
}
