/*
 * Holds the paying customer ID; transformParamsModel copies it into a new
 * MABIIEntRemitDirPayeeListParams request for the payee list query.
 */
package com.welmenix.bocsoft.models.business.remittance.remitdirpayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIEntRemitDirPayeeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/** 企业转账收款人列表
 */
public class MEBEntRemitDirPayeeListParams extends MEBBaseParamsModel{
    /**
     * 付款人ID
     */
    public String payerId;

    @Override
    public Object transformParamsModel() {
        MABIIEntRemitDirPayeeListParams para = new MABIIEntRemitDirPayeeListParams();
        para.setPayerId(payerId);
        return para;
    }
}
