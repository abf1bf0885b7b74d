/*
 * Builds the request for the handler-list query by copying the transaction serial number into a
 * new service-interface params object on each call.
 */
package com.welmenix.bocsoft.models.business.common.enthandinfoquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntHandInfoQueryListParamsSModel extends MEBBaseParamsModel{
    public String transId ;		//交易流水

    @Override
    public Object transformParamsModel() {

        // A fresh params object per call means changes to transId after a call do not affect
        // requests already built.
        MABIIEntHandlerInfoQueryListParams mabIIInfo = new MABIIEntHandlerInfoQueryListParams();

        mabIIInfo.setTransId(this.transId);

        return mabIIInfo;
    }
}
