/*
 * Turns the MABIIEntTCCRT2CModSubmitResult reply of the batch modify submit into this model,
 * copying its transaction id and status into public fields and returning the same instance.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRT2CModSubmit.MABIIEntTCCRT2CModSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * * 描述：对公定期存款约转存批量修改结果Model
 */
public class MEBEntTimeDepositModifyTCCRC2CResultSModel extends
        MEBBaseResultModel<MEBEntTimeDepositModifyTCCRC2CResultSModel> {
    //交易流水号
    public String transId;
    //交易状态
    public String transStatus;

    @Override
    public MEBEntTimeDepositModifyTCCRC2CResultSModel parseResultModel(Object resultModel) {
        // Any other argument type throws ClassCastException here, and a null argument passes the
        // cast but fails with NullPointerException on the next line.
        MABIIEntTCCRT2CModSubmitResult result = (MABIIEntTCCRT2CModSubmitResult) resultModel;
        this.transId = result.getTransId();
        this.transStatus = result.getTransStatus();
        return this;
    }
}
