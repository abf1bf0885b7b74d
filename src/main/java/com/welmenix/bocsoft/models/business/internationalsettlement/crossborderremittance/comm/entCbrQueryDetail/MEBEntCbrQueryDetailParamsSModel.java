/*
 * Builds the request for looking up one corporate cross-border remittance: transformParamsModel
 * copies the caller's transId into a new MABIIEntCbrQueryDetailParams and returns it.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryDetail.MABIIEntCbrQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 查询对公跨境汇款详情  接口入参
 */
public class MEBEntCbrQueryDetailParamsSModel extends MEBBaseParamsModel {

    /**
     * 交易流水号
     */
    public String transId;
    @Override
    public Object transformParamsModel() {
        // Each call builds a new service object, and transId is passed through unchanged.
        MABIIEntCbrQueryDetailParams mParams = new MABIIEntCbrQueryDetailParams();
        mParams.setTransId(transId);
        return mParams;
    }
}
