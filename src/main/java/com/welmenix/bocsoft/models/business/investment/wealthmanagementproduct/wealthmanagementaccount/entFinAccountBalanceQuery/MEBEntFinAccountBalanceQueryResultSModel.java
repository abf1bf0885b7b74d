/*
 * Response model for the balance query. parseResultModel takes the interface-layer result object,
 * copies its four string fields onto this instance and returns the same instance, so the call can
 * be chained.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountBalanceQuery.MABIIEntFinAccountBalanceQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 对公理财账户余额查询返回结果
 * */
public class MEBEntFinAccountBalanceQueryResultSModel extends MEBBaseResultModel<MEBEntFinAccountBalanceQueryResultSModel> {

    public String allBal;//总余额
    public String currency;//币种
    public String resultFlag;//交易结果
    public String returnCode;//返回错误码

    @Override
    public MEBEntFinAccountBalanceQueryResultSModel parseResultModel(Object resultModel) {
        // The argument must be a MABIIEntFinAccountBalanceQueryResult. Any other type throws
        // ClassCastException here, before any field is set.
        MABIIEntFinAccountBalanceQueryResult result = (MABIIEntFinAccountBalanceQueryResult) resultModel;
        this.allBal = result.getAllBal();
        this.currency = result.getCurrency();
        this.resultFlag = result.getResultFlag();
        this.returnCode = result.getReturnCode();
        return this;
    }
}
