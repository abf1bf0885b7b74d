/*
 * Builds the directed-payee list request for one payer. transformParamsModel puts only payerId on
 * a new MABIIEntRemitDirPayeeListParams and returns it, without copying the inherited
 * conversationId.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIEntRemitDirPayeeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 功能：对公客户 我转账的定向收款人列表 (缓存收款人，，上送参数)
 */
public class MEBEntRemitDirPayeeListParamsModel extends MEBBaseParamsModel
{
    /**
     * 付款人ID
     */
    public String payerId;

    @Override
    public Object transformParamsModel()
    {
        MABIIEntRemitDirPayeeListParams remitDirPayeeListParams = new MABIIEntRemitDirPayeeListParams();
        // A null payerId is handed to the setter unchanged.
        remitDirPayeeListParams.setPayerId(payerId);
        return remitDirPayeeListParams;
    }
}
