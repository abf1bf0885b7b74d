/*
 * Builds the query for the list of notice-deposit transactions awaiting authorization. Callers set
 * the filter and paging fields, and transformParamsModel copies all twelve into a new
 * MABIIEntCndWaitAuthListParams unchanged.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList.MABIIEntCndWaitAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * All fields are strings that stay null until set. Null values are handed to the setters as null,
 * since no defaults or checks are applied.
 */
public class MEBEntCndWaitAuthListParamsSModel extends MEBBaseParamsModel{

    /**币种*/
    public String currencyCode;
    /**当前页序号*/
    public String currentIndex;
    /**日期类型*/
    public String dateType;
    /**存款类型*/
    public String depType;
    /**最小金额*/
    public String downLimit;
    /**最大金额*/
    public String upLimit;
    /**起始日期*/
    public String startDate;
    /**结束日期*/
    public String endDate;
    /**待授权的交易号*/
    public String transId;
    /**交易类型*/
    public String transType;
    /**每页显示记录条数*/
    public String pageSize;
    /**是否首笔操作*/
    public String firstOpr;

    /**
     * The paging fields currentIndex and pageSize and the amount range downLimit and upLimit are
     * forwarded as text, so their numeric form and order are not validated here. A downLimit above
     * upLimit is sent as is.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndWaitAuthListParams mabiiEntCndWaitAuthListParams = new MABIIEntCndWaitAuthListParams();
        mabiiEntCndWaitAuthListParams.setCurrencyCode(currencyCode);
        mabiiEntCndWaitAuthListParams.setCurrentIndex(currentIndex);
        mabiiEntCndWaitAuthListParams.setDateType(dateType);
        mabiiEntCndWaitAuthListParams.setDepType(depType);
        mabiiEntCndWaitAuthListParams.setDownLimit(downLimit);
        mabiiEntCndWaitAuthListParams.setUpLimit(upLimit);
        mabiiEntCndWaitAuthListParams.setStartDate(startDate);
        mabiiEntCndWaitAuthListParams.setEndDate(endDate);
        mabiiEntCndWaitAuthListParams.setTransId(transId);
        mabiiEntCndWaitAuthListParams.setTransType(transType);
        mabiiEntCndWaitAuthListParams.setPageSize(pageSize);
        mabiiEntCndWaitAuthListParams.setFirstOpr(firstOpr);
        return  mabiiEntCndWaitAuthListParams;
    }
}
