/*
 * Takes the rate from a deposit rate query response and keeps it as the string the service
 * returns.
 */
package com.welmenix.bocsoft.models.business.depositsservice.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery.MABIIEntDepositRateQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 利率查询响应参数
 */
public class MEBEntDepositRateQueryResultSModel extends MEBBaseResultModel<MEBEntDepositRateQueryResultSModel> {
    /**
     * 利率
     */
    public String rate;
    /**
     * Throws ClassCastException for any result that is not MABIIEntDepositRateQueryResult. Copies
     * only the rate and returns this.
     */
    @Override
    public MEBEntDepositRateQueryResultSModel parseResultModel(Object resultModel) {
        MABIIEntDepositRateQueryResult result = (MABIIEntDepositRateQueryResult) resultModel;

        this.rate = result.getRate();

        return this;
    }
}
