/*
 * Reads the outcome of a term-to-current withdrawal. parseResultModel casts the raw service
 * result, copies its transaction id, business type and transaction status into this instance, and
 * returns it.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTerm2Current.MABIIEntTCCRTerm2CurrentResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 描述: (定期支取,以及定转活的接口Result)
 */
public class MEBEntTCCRTerm2CurrentResultSModel extends MEBBaseResultModel<MEBEntTCCRTerm2CurrentResultSModel>{


    /**
     * 交易流水号
     */
    public String transId;

    /**
     *交易类型
     */
    public String businessType;

    /**
     *交易状态
     */
    public String transStatus;


    @Override
    public MEBEntTCCRTerm2CurrentResultSModel parseResultModel(Object resultModel) {
        // A result of any other type makes this cast throw ClassCastException.
        MABIIEntTCCRTerm2CurrentResult result = (MABIIEntTCCRTerm2CurrentResult) resultModel;
        this.transId = result.getTransId();
        this.businessType = result.getBusinessType();
        this.transStatus = result.getTransStatus();
        return this;
    }
}
