/*
 * Wraps a single transaction id into the service params for the detail request of one time-deposit
 * entry.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRConsignDetailMod.MABIIEntTCCRConsignDetailModParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业时间存款 修改 列表详情
 */
public class MEBEntTimeDepositModifyDetailParamsSModel extends MEBBaseParamsModel {
    /**
     * 当前 流水号
     */
    public String transId;

    /**
     * A null transId is passed through unchanged; nothing here checks it.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRConsignDetailModParams entTCCRConsignDetailModParams = new MABIIEntTCCRConsignDetailModParams();
        entTCCRConsignDetailModParams.setTransId(this.transId);
        return entTCCRConsignDetailModParams;
    }
}
