/*
 * Builds the cancel-submit request from a token and the transactions the user picked from the
 * wait-cancel list, sending for each only its transId, timestampTime and timestampNanos.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIEntRemitCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIWaitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitCancelSubmitParamsModel extends MEBBaseParamsModel {
    /**
     * Must be set before transformParamsModel runs; a null list there throws NullPointerException
     * at list.size().
     */
    private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list;

    public void setList(List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list) {
        this.list = list;
    }

    private String token;

    private boolean isConversationId = true;

    private List<MABIIWaitCancelListParams> waitCancelList;

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Object transformParamsModel() {
        MABIIEntRemitCancelSubmitParams mabiiEntRemitCancelSubmitParams = new MABIIEntRemitCancelSubmitParams();
        // Rebuilt on every call, so calling transformParamsModel twice yields a fresh request list
        // instead of one with duplicated entries.
        waitCancelList = new ArrayList<>();
        mabiiEntRemitCancelSubmitParams.setToken(token);

        // Keeps the caller's order; an empty list still produces a request carrying the token and
        // an empty wait-cancel list.
        for (int i = 0; i < list.size(); i++) {

            MABIIWaitCancelListParams mabiiWaitCancelListParams = new MABIIWaitCancelListParams();
            mabiiWaitCancelListParams.setTimestampNanos(this.list.get(i).getTimestampNanos());
            mabiiWaitCancelListParams.setTimestampTime(this.list.get(i).getTimestampTime());
            mabiiWaitCancelListParams.setTransId(this.list.get(i).getTransId());
            waitCancelList.add(mabiiWaitCancelListParams);
        }

        mabiiEntRemitCancelSubmitParams.setWaitCancelList(this.waitCancelList);
        return mabiiEntRemitCancelSubmitParams;
    }


}
