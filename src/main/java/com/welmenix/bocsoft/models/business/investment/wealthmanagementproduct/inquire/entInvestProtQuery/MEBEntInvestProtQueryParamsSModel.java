/*
 * Carries the filter and paging fields for the cash-product query and copies each of them
 * unchanged into a new MABIIEntInvestProtQueryParams when transformParamsModel runs.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery.MABIIEntInvestProtQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 中银i投企金现金产品查询接口
 * 查询当日中银i投企金产品交易、预约交易信息
 */
public class MEBEntInvestProtQueryParamsSModel extends MEBBaseParamsModel {

    /**
     * 理财账户ID	String
     */
    public String wealthAccountId;

    /**
     * 交易开始日期	String
     */
    public String startDate;

    /**
     * 交易结束日期	String
     */
    public String endDate;

    /**
     * 交易状态	String
     */
    public String finQueryTrsStatus;

    /**
     * 交易类型	String
     */
    public String finTradeTypeStatus;

    /**
     * 重新获取时的开始索引	String	1
     */
    public String currentIndex;

    /**
     * 每次获取的记录数	String	3
     */
    public String pageSize;


    /**
     * The same seven fields as the enterprise submit query are forwarded. currentIndex and
     * pageSize go as strings, like the documented samples 1 and 3, with no numeric check. A null
     * field reaches the service object as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntInvestProtQueryParams mp = new MABIIEntInvestProtQueryParams();
        mp.setWealthAccountId(wealthAccountId);
        mp.setStartDate(startDate);
        mp.setEndDate(endDate);
        mp.setFinQueryTrsStatus(finQueryTrsStatus);
        mp.setFinTradeTypeStatus(finTradeTypeStatus);
        mp.setCurrentIndex(currentIndex);
        mp.setPageSize(pageSize);
        return mp;
    }
}
