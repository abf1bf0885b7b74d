/*
 * Reads the MABIIEntTCCRC2TModSubmitResult reply of the C2T modify submit into this model's
 * transaction id and status, then returns the same instance so the call can be chained.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRC2TModSubmit.MABIIEntTCCRC2TModSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * * 描述：对公定期存款转活期修改Result
 */
public class MEBEntTimeDepositModifyTCCRC2TResultSModel extends
        MEBBaseResultModel<MEBEntTimeDepositModifyTCCRC2TResultSModel> {
    //交易流水号
    public String transId;
    //交易状态
    public String transStatus;

    @Override
    public MEBEntTimeDepositModifyTCCRC2TResultSModel parseResultModel(Object resultModel) {
        // Any other argument type throws ClassCastException.
        MABIIEntTCCRC2TModSubmitResult bii = (MABIIEntTCCRC2TModSubmitResult) resultModel;
        this.transId = bii.getTransId();
        this.transStatus = bii.getTransStatus();
        return this;
    }
}
