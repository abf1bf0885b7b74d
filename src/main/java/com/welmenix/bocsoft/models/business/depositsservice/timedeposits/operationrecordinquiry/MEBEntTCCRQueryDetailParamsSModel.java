/*
 * Wraps the single transaction id that asks for one operation record's details, and turns it into
 * a MABIIEntTCCRQueryDetailParams in transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQueryDetail.MABIIEntTCCRQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * * 描述：定期操作记录查询详情接口Params
 */
public class MEBEntTCCRQueryDetailParamsSModel extends MEBBaseParamsModel {
    public String transId;//交易流水号

    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRQueryDetailParams params = new MABIIEntTCCRQueryDetailParams();
        // A null transId is passed through as is.
        params.setTransId(transId);
        return params;
    }


}
