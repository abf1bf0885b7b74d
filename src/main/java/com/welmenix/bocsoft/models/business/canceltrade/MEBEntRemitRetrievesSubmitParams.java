/*
 * Builds the retrieve-submit request from a token and the caller's selected transactions, copying
 * only transId, timestampTime and timestampNanos from each into the service's parameter objects.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIEntRemitRetrieveSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIWaitRetrieveListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitRetrievesSubmitParams extends MEBBaseParamsModel {
    /**
     * Must be set before transformParamsModel runs; a null list makes list.size() throw
     * NullPointerException.
     */
    private List<MEBWaitRetrieveListParamsModel> list;
    private String token;
    private List<MABIIWaitRetrieveListParams> waitRetrieveList;
    private boolean isConversationId = true;

    public void setToken(String token) {
        this.token = token;
    }

    public void setList(List<MEBWaitRetrieveListParamsModel> list) {
        this.list = list;
    }

    @Override
    public Object transformParamsModel() {
        MABIIEntRemitRetrieveSubmitParams imabiiEntRemitRetrievesSubmitParams = new MABIIEntRemitRetrieveSubmitParams();
        imabiiEntRemitRetrievesSubmitParams.setToken(token);
        // Recreated on each call so repeated transforms do not stack entries from earlier calls.
        this.waitRetrieveList = new ArrayList<>();

        // Preserves the caller's order; with an empty list the request still carries the token and
        // an empty retrieve list.
        for(int i = 0 ; i < list.size() ; i++){
            MABIIWaitRetrieveListParams iabiiWaitRetrieveListCache = new MABIIWaitRetrieveListParams();
            iabiiWaitRetrieveListCache.setTimestampNanos(list.get(i).getTimestampNanos());
            iabiiWaitRetrieveListCache.setTimestampTime(list.get(i).getTimestampTime());
            iabiiWaitRetrieveListCache.setTransId(list.get(i).getTransId());
            waitRetrieveList.add(iabiiWaitRetrieveListCache);
        }
        imabiiEntRemitRetrievesSubmitParams.setWaitRetrieveList(this.waitRetrieveList);
        return imabiiEntRemitRetrievesSubmitParams;
    }

}
