/*
 * Builds the request for the enterprise today-balance total query: transformParamsModel copies
 * acqSeq, its only field, into a new MABIIEntAcqTodayBalanceSumQueryParams on each call.
 */
package com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery.MABIIEntAcqTodayBalanceSumQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业-今日余额合计-请求参数
 */
public class MEBEntAcqTodayBalanceSumQueryParamsModel extends MEBBaseParamsModel {
    public String acqSeq;                       //取入账交易流水

    @Override
    public Object transformParamsModel() {
        MABIIEntAcqTodayBalanceSumQueryParams params = new MABIIEntAcqTodayBalanceSumQueryParams();
        params.setAcqSeq(acqSeq);
        return params;
    }
}
