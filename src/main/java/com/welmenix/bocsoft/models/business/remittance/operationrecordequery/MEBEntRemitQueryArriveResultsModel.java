/*
 * Fills arriveDate and arrive from a MABIIEntRemitQueryArriveResult and returns the same instance,
 * so a caller can parse and use the model in one expression.
 */
package com.welmenix.bocsoft.models.business.remittance.operationrecordequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryArrive.MABIIEntRemitQueryArriveResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 单笔汇款到账结果类
 */
public class MEBEntRemitQueryArriveResultsModel extends MEBBaseResultModel<MEBEntRemitQueryArriveResultsModel> {

    /* 到账日期 */
    public String arriveDate;
    /* 是否到账，取值：* Y：到账 * N：未到账 */
    public String arrive;

    @Override
    public MEBEntRemitQueryArriveResultsModel parseResultModel(Object result) {
        // The argument must be a MABIIEntRemitQueryArriveResult; any other type makes this cast
        // throw ClassCastException.
        MABIIEntRemitQueryArriveResult temp = (MABIIEntRemitQueryArriveResult) result;
        arriveDate = temp.getArriveDate();
        arrive = temp.getArrive();
        return this;
    }
}
