/*
 * Turns the review result query response into a total count and a list of
 * MEBEntRapidRemitQueryResultSModel records. parseResultModel copies fourteen fields from each
 * source item into a new record, keeps the source order, and returns this so that the call can be
 * chained.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entRapidRemitQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList.MABIIEntRapidRemitQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList.MABIIQueryListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易复核结果查询集合的接口响应实体
 *
 */
public class MEBEntRapidRemitQueryListResultSModel extends MEBBaseResultModel<MEBEntRapidRemitQueryListResultSModel> {
    //总笔数
    public String totalNum;
    //交易复核结果查询列表
    public List<MEBEntRapidRemitQueryResultSModel> queryList  = new ArrayList<>();
    @Override
    public MEBEntRapidRemitQueryListResultSModel parseResultModel(Object resultModel) {
        // If the argument is any other type, this cast throws ClassCastException.
        MABIIEntRapidRemitQueryListResult MABIIModel = (MABIIEntRapidRemitQueryListResult) resultModel;
        MEBEntRapidRemitQueryResultSModel tmp;
       // Kept as the service's string. It is the total across all pages, not the size of
       // queryList.
       this.totalNum = MABIIModel.getTotalNum();
        MABIIQueryListResModel model;
        //循环遍历交易复核结果查询列表
        for (int i = 0; i < MABIIModel.getQueryList().size(); i++) {
            model = MABIIModel.getQueryList().get(i);
            tmp = new MEBEntRapidRemitQueryResultSModel();
            tmp.transId = model.getTransId();
            tmp.businessId = model.getBusinessId();
            tmp.payerName = model.getPayerName();
            tmp.payerActno = model.getPayerActno();
            tmp.payeeName = model.getPayeeName();
            tmp.payeeActno = model.getPayeeActno();
            tmp.amount = model.getAmount();
            tmp.transType = model.getTransType();
            tmp.batSeq = model.getBatSeq();
            tmp.transTime = model.getTransTime();
            tmp.firstOpr = model.getFirstOpr();
            tmp.transStatus = model.getTransStatus();
            tmp.submitDate = model.getSubmitDate();
            tmp.returnCode = model.getReturnCode();
            queryList.add(tmp);
        }

        return this;
    }
}
