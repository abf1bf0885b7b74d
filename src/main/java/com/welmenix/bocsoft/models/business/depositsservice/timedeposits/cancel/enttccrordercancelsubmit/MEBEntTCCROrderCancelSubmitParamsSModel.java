/*
 * Collects the four values of a cancel-confirm request through setters and turns them into the
 * service-layer MABIIEntTCCROrderCancelSubmitParams when transformParamsModel runs. The fields
 * have no getters, so the converted object is the only way these values leave this class.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrordercancelsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelSubmit.MABIIEntTCCROrderCancelSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 预约提前支取章节 撤销点确认 对象
 */
public class MEBEntTCCROrderCancelSubmitParamsSModel extends MEBBaseParamsModel {
    // 参数
    private String transId;
    private String timestampTime;
    private String timestampNanos;
    private String token;


    /**
     * Builds a new service params object on each call and copies every field as it is; any setter
     * not called beforehand leaves that value null in the result.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTCCROrderCancelSubmitParams entTCCROrderCancelSubmitParams = new MABIIEntTCCROrderCancelSubmitParams();
        entTCCROrderCancelSubmitParams.setTimestampNanos(
                this.timestampNanos);
        entTCCROrderCancelSubmitParams.setTimestampTime(this.timestampTime);
        entTCCROrderCancelSubmitParams.setToken(this.token);
        entTCCROrderCancelSubmitParams.setTransId(this.transId);
        return entTCCROrderCancelSubmitParams;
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
