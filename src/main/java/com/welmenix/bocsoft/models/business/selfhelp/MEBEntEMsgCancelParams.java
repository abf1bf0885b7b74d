/*
 * Carries the token for a cancel request and copies it into a new service-interface parameter
 * object each time transformParamsModel runs.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgCancel.MABIIEntEMsgCancelParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntEMsgCancelParams extends MEBBaseParamsModel{

    public String token;

    @Override
    public Object transformParamsModel() {
        MABIIEntEMsgCancelParams params=new MABIIEntEMsgCancelParams();
        params.setToken(token);

        return params;
    }

}
