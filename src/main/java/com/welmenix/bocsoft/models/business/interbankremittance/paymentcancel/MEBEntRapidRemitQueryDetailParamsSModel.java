/*
 * Builds the request for one remittance's detail by copying transId into the service-layer params;
 * the id is the only input, and an unset id is sent as null.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRapidRemitQueryDetailParamsSModel extends MEBBaseParamsModel {
    public String transId;
    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRemitQueryDetailParams params=new MABIIEntRapidRemitQueryDetailParams();
        params.setTransId(transId);
        return params;
    }
}
