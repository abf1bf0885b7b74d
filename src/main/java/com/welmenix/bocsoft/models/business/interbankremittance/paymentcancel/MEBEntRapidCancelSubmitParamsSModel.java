/*
 * Builds the request that submits a batch of rapid-remittance cancellations. The caller fills
 * token and adds one entry per chosen transaction, and transformParamsModel copies both into the
 * service-layer request object.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIEntRapidCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIWaitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidCancelSubmitParamsSModel extends MEBBaseParamsModel {
    public String token;
    /**
     * Starts empty; an empty list still yields a request, carrying an empty wait-cancel list.
     */
    public List<MEBRapidCancelSubmitBaseModel> rapidCancelList=new ArrayList<>();
    @Override
    public Object transformParamsModel() {
        MABIIEntRapidCancelSubmitParams params = new MABIIEntRapidCancelSubmitParams();
        List<MABIIWaitCancelListParams> waitCancellist=new ArrayList<>();
        params.setToken(token);
        // Copies only the id and the two timestamp fields, and keeps the order of rapidCancelList.
        for (MEBRapidCancelSubmitBaseModel model : rapidCancelList) {
            MABIIWaitCancelListParams listParams=new MABIIWaitCancelListParams();
            listParams.setTimestampNanos(model.timestampNanos);
            listParams.setTimestampTime(model.timestampTime);
            listParams.setTransId(model.transId);
            waitCancellist.add(listParams);
        }
        params.setWaitCancelList(waitCancellist);
        return params;
    }




    /**
     * Identifies one transaction to act on; the retrieve-submit request reuses this type.
     */
    public static class MEBRapidCancelSubmitBaseModel {
        public String transId;//交易ID
        public String timestampTime;//时间戳1
        public String timestampNanos;//时间戳2--交易发生时纳秒值
    }
}
