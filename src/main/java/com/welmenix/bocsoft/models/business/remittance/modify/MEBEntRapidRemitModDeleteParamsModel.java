/*
 * Turns a list of transactions picked for deletion into the interface's delete parameters. Each
 * entry's serial number and timestamp pair go into a new MABIITransIdListParams, and the list
 * order is kept.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete.MABIIEntRapidRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete.MABIITransIdListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRemitModDeleteParamsModel extends MEBBaseParamsModel {


    // 	交易列表(上送)
    public List<MEBTransIdListParamsPack> transIdList;

    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRemitModDeleteParams parmasRs
                = new MABIIEntRapidRemitModDeleteParams();

        List<MABIITransIdListParams> listParams
                = new ArrayList<MABIITransIdListParams>();
        // transIdList must be set before this call, because the enhanced for loop throws
        // NullPointerException on a null list; an empty list yields an empty request list.
        for (MEBTransIdListParamsPack index : transIdList) {
            MABIITransIdListParams params = new MABIITransIdListParams();
            params.setTransId(index.transId);
            params.setTimestampTime(index.timestampTime);
            params.setTimestampNanos(index.timestampNanos);
            listParams.add(params);
        }
        parmasRs.setTransIdList(listParams);
        return parmasRs;
    }


    /**
     * Stores the caller's own list rather than a copy, so later changes to that list show up in
     * the next transform.
     */
    public void setMEBTransIdListParamsPack(List<MEBTransIdListParamsPack> list) {
        this.transIdList = list;
    }

    /**
     * 交易信息
     */
    public static class MEBTransIdListParamsPack {

        public String transId;  // 	交易流水号	string

        public String timestampTime;
        public String timestampNanos;
    }
}
