/*
 * Builds the postscript list query request: transformParamsModel sets only transType on a new
 * MABIIEntNormalFurQueryListParams, and does not copy the inherited conversationId.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntNormalFurQueryListParamsModel extends MEBBaseParamsModel
{
    public String transType;

    @Override
    public Object transformParamsModel()
    {
        MABIIEntNormalFurQueryListParams normalFurQueryListParams = new MABIIEntNormalFurQueryListParams();
        normalFurQueryListParams.setTransType(this.transType);
        return normalFurQueryListParams;
    }
}
