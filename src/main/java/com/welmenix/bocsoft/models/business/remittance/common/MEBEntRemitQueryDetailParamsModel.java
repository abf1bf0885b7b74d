/*
 * Wraps one transaction serial number in the interface's detail query parameters;
 * transformParamsModel builds a new object on each call and copies transId even when it is null.
 */
package com.welmenix.bocsoft.models.business.remittance.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRemitQueryDetailParamsModel extends MEBBaseParamsModel {

    public String transId;


    @Override
    public Object transformParamsModel() {
        MABIIEntRemitQueryDetailParams paramsRSModel =
                new MABIIEntRemitQueryDetailParams();
        paramsRSModel.setTransId(this.transId);
        return paramsRSModel;
    }
}
