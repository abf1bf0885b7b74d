/*
 * Carries the single transId used to request the detail of one cancel-list entry.
 * transformParamsModel copies it into a new MABIIEntTCCRCancelListDetailParams, and it sends null
 * if setTransId was never called.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrcancellistdetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCancelListDetail.MABIIEntTCCRCancelListDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 定期存款－定活通解约列表明细查询-支持连通
 */

public class MEBEntTCCRCancelListDetailParamSModel extends MEBBaseParamsModel {
    private String transId;

    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRCancelListDetailParams params = new MABIIEntTCCRCancelListDetailParams();
        params.setTransId(transId);
        return params;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
