/*
 * Builds the request that retrieves a set of remittances, in the same shape as the cancel-submit
 * request: a token plus one entry per transaction, which transformParamsModel copies into the
 * service-layer retrieve params.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIEntRapidRetrieveSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIWaitRetrieveListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRetrieveSubmitParamsSModel extends MEBBaseParamsModel {
    public String token;
    /**
     * Reuses the cancel-submit entry type, so the same selected items can feed either a cancel
     * request or a retrieve request.
     */
    public List<MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel> rapidCancelList=new ArrayList<>();
    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRetrieveSubmitParams params = new MABIIEntRapidRetrieveSubmitParams();
        List<MABIIWaitRetrieveListParams> waitRetrieveList=new ArrayList<>();
        params.setToken(token);
        // Each entry keeps only the id and the two timestamps, in list order; an empty list still
        // yields a request with an empty retrieve list.
        for (MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel model : rapidCancelList) {
            MABIIWaitRetrieveListParams listParams=new MABIIWaitRetrieveListParams();
            listParams.setTimestampNanos(model.timestampNanos);
            listParams.setTimestampTime(model.timestampTime);
            listParams.setTransId(model.transId);
            waitRetrieveList.add(listParams);
        }
        params.setWaitRetrieveList(waitRetrieveList);
        return params;
    }

}
