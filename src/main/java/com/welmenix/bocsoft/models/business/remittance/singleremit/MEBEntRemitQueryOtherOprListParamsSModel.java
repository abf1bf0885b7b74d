/*
 * Builds the operator list query request, which has no fields of its own. transformParamsModel
 * returns a fresh MABIIEntRemitQueryOtherOprListParams with nothing set on it, not even the
 * inherited conversationId.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList.MABIIEntRemitQueryOtherOprListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 功能：对公单笔委托汇款 查询操作员列表
 */
public class MEBEntRemitQueryOtherOprListParamsSModel extends MEBBaseParamsModel
{
    @Override
    public Object transformParamsModel()
    {
        return new MABIIEntRemitQueryOtherOprListParams();
    }
}
