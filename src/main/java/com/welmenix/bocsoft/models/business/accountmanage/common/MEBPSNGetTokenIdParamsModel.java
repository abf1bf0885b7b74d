/*
 * Asks for a token id; no inputs are needed, so transformParamsModel returns a new empty interface
 * params object.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBPSNGetTokenIdParamsModel extends MEBBaseParamsModel {

    @Override
    public Object transformParamsModel() {
        return new MABIIPSNGetTokenIdParams();
    }
}
