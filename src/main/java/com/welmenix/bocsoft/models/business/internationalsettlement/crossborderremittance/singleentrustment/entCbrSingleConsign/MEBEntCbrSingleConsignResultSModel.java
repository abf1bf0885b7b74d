/*
 * Takes the interface-layer response to a single remittance entrustment submission and copies its
 * transaction ID, status and first submission date into public fields. parseResultModel fills this
 * same instance and returns it, so the call can be chained.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entCbrSingleConsign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleConsign.MABIIEntCbrSingleConsignResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * M层之对外实体单笔汇款（非借通）委托提交Result
 */
public class MEBEntCbrSingleConsignResultSModel extends MEBBaseResultModel<MEBEntCbrSingleConsignResultSModel> {
    //交易ID
    public String transId;
    //交易状态
    public String transStatus;
    //初次提交日期
    public String firstSubmitDate;

    @Override
    public MEBEntCbrSingleConsignResultSModel parseResultModel(Object result){
        // The cast throws ClassCastException if the caller passes any other response type.
        MABIIEntCbrSingleConsignResult resultModel = (MABIIEntCbrSingleConsignResult) result;

        this.transId = resultModel.getTransId();
        this.transStatus = resultModel.getTransStatus();
        this.firstSubmitDate = resultModel.getFirstSubmitDate();

        return this;
    }
}
