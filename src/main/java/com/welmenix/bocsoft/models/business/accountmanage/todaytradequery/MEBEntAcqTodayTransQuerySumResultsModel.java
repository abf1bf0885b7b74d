/*
 * Turns the enterprise today incoming-transaction summary result into four public string fields:
 * the payer count and sum, and the payee count and sum.
 */
package com.welmenix.bocsoft.models.business.accountmanage.todaytradequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuerySum.MABIIEntAcqTodayTransQuerySumResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 企业-今日入账汇总信息查询-返回结果
 */
public class MEBEntAcqTodayTransQuerySumResultsModel extends MEBBaseResultModel<MEBEntAcqTodayTransQuerySumResultsModel> {
    public String debtorCount;	//付款人汇总总笔数
    public String debtorSum;	//付款人汇总总金额
    public String loanerCount;	//收款人汇总总笔数
    public String loanerSum;	//收款人汇总总金额


    @Override
    public MEBEntAcqTodayTransQuerySumResultsModel parseResultModel(Object resultModel) {
        // A null argument, or one of another type, leaves all four fields as they were and returns
        // this. The caller gets no cast error here but may read earlier or null values.
        if (resultModel == null){
            return this;
        }

        if(resultModel instanceof MABIIEntAcqTodayTransQuerySumResult == false){
            return this;
        }

        MABIIEntAcqTodayTransQuerySumResult biiResModel = (MABIIEntAcqTodayTransQuerySumResult) resultModel;
        debtorCount = biiResModel.getDebtorCount();
        debtorSum = biiResModel.getDebtorSum();
        loanerCount = biiResModel.getLoanerCount();
        loanerSum = biiResModel.getLoanerSum();
        return this;
    }
}
