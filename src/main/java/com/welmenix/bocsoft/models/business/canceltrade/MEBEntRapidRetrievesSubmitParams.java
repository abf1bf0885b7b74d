/*
 * Builds the request for a batch retrieve submit from a token and a list of
 * MEBWaitRetrieveListParamsModel rows. transformParamsModel creates a
 * MABIIEntRapidRetrieveSubmitParams and turns each row's transId, timestampTime and timestampNanos
 * into a MABIIWaitRetrieveListParams. It then attaches that list to the request. Call setList
 * before transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIEntRapidRetrieveSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIWaitRetrieveListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRetrievesSubmitParams extends MEBBaseParamsModel {
    private List<MEBWaitRetrieveListParamsModel> list;
    private String token;
    private List<MABIIWaitRetrieveListParams> waitRetrieveList;
    /**
     * Starts true, like the cancel submit params model, and has no setter here.
     */
    private boolean isConversationId =true;

    public void setToken(String token) {
        this.token = token;
    }

    public void setList(List<MEBWaitRetrieveListParamsModel> list) {
        this.list = list;
    }

    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRetrieveSubmitParams params = new MABIIEntRapidRetrieveSubmitParams();
        params.setToken(token);
        waitRetrieveList = new ArrayList<MABIIWaitRetrieveListParams>();
        // list.size() is called with no null check, so setList must have run first. An empty list
        // sends an empty waitRetrieveList. That list is rebuilt on every call, so repeated calls
        // do not duplicate entries.
        for (int i = 0; i < list.size(); i++) {
            MABIIWaitRetrieveListParams listParams = new MABIIWaitRetrieveListParams();
            listParams.setTimestampNanos(list.get(i).getTimestampNanos());
            listParams.setTimestampTime(list.get(i).getTimestampTime());
            listParams.setTransId(list.get(i).getTransId());
            waitRetrieveList.add(listParams);
        }
        params.setWaitRetrieveList(waitRetrieveList);
        return params;
    }
}
