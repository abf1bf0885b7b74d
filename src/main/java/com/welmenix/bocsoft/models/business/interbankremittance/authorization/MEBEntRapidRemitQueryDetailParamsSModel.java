/*
 * Carries the transaction id for the entRapidRemitQueryDetail request and turns it into the
 * service parameter object through transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRapidRemitQueryDetailParamsSModel extends MEBBaseParamsModel {
    public String transId;//String	交易流水号	记录流水号

    /**
     * Builds a new MABIIEntRapidRemitQueryDetailParams on each call. transId is passed to
     * setTransId unchecked, including when it is null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRemitQueryDetailParams mabiiEntRapidRemitQueryDetailParams = new MABIIEntRapidRemitQueryDetailParams();
        mabiiEntRapidRemitQueryDetailParams.setTransId(transId);
        return mabiiEntRapidRemitQueryDetailParams;
    }
}
