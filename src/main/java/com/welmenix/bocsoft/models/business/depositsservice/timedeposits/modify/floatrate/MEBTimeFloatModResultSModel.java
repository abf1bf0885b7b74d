/*
 * Maps the MABIIEntTCCRFloatC2TModSubmitResult reply of the floating-rate modify submit onto the
 * public transId and transStatus fields.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.floatrate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatC2TModSubmit.MABIIEntTCCRFloatC2TModSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 浮动利率定期转活期Result
 */
public class MEBTimeFloatModResultSModel extends MEBBaseResultModel<MEBTimeFloatModResultSModel> {
    public String transId;
    public String transStatus;

    @Override
    public MEBTimeFloatModResultSModel parseResultModel(Object resultModel) {
        MABIIEntTCCRFloatC2TModSubmitResult rsModel = (MABIIEntTCCRFloatC2TModSubmitResult) resultModel;
        transId = rsModel.getTransId();
        transStatus = rsModel.getTransStatus();
        // Returns this instance with both fields overwritten, so a reused model keeps only the
        // latest reply.
        return this;
    }
}
