/*
 * Builds the request that lists bank-card payees for one payer. transformParamsModel copies only
 * payerId onto a new MABIIEntRemitBankPayeeListParams, and the inherited conversationId is not
 * copied here.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList.MABIIEntRemitBankPayeeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 功能：对公客户查询我转账的银行卡收款人列表
 */
public class MEBEntRemitBankPayeeListParamsModel extends MEBBaseParamsModel
{
    /**
     * 付款人账号ID
     */
    public String payerId;

    @Override
    public Object transformParamsModel()
    {
        MABIIEntRemitBankPayeeListParams paramsModel = new MABIIEntRemitBankPayeeListParams();
        paramsModel.setPayerId(payerId);
        return paramsModel;
    }
}
