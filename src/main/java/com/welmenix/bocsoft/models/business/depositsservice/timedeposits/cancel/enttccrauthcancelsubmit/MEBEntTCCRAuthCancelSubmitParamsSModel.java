/*
 * Collects the four request values for the cancel-submit call through setters. When
 * transformParamsModel is called, it copies them into a new MABIIEntTCCRAuthCancelSubmitParams
 * object, so each setter must be called first or its value goes out as null.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancelsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelSubmit.MABIIEntTCCRAuthCancelSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 连通交易-定活通-解约能够交易-支持连通
 */

public class MEBEntTCCRAuthCancelSubmitParamsSModel extends MEBBaseParamsModel{

    private String timestampNanos;
    private String timestampTime;
    private String token;
    private String transId;

    /**
     * Builds a fresh interface object on each call. A field that was never set is copied as null,
     * and empty strings pass through unchecked because the setters do no validation.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRAuthCancelSubmitParams params = new MABIIEntTCCRAuthCancelSubmitParams();
        params.setTimestampNanos(timestampNanos);
        params.setTimestampTime(timestampTime);
        params.setToken(token);
        params.setTransId(transId);
        return params;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
