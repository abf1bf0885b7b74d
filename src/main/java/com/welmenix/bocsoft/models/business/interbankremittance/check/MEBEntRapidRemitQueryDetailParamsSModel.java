/*
 * Carries one transaction serial number and copies it into a fresh detail-query request object
 * each time transformParamsModel is called, so the value held at call time is what gets sent.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.check;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRapidRemitQueryDetailParamsSModel extends MEBBaseParamsModel {
    /** 交易流水号 */
    public String transId;

    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRemitQueryDetailParams businessModel = new MABIIEntRapidRemitQueryDetailParams();

        businessModel.setTransId(transId);

        return businessModel;
    }
}
