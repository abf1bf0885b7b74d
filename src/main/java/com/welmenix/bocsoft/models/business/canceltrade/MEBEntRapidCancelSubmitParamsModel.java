/*
 * Builds the request for a batch cancel submit. It takes the rows chosen from a wait-cancel query
 * and a token. The rows are held as
 * MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack, the row type that
 * MEBEntRapidWaiCancelListResultsModel fills. In transformParamsModel it copies parts of each row
 * into a new MABIIWaitCancelListParams. Call setList and setToken before transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIEntRemitCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIWaitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @className：批量交易撤销---请求参数
 */
public class MEBEntRapidCancelSubmitParamsModel extends MEBBaseParamsModel {
    private List<MABIIWaitCancelListParams> waitCancelList;

    private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list;
    private String token;
    /**
     * Starts true and has no setter here, unlike the list-query params models in this package,
     * which start false.
     */
    private boolean isConversationId =true;

    public void setList(List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list) {
        this.list = list;
    }

    public void setToken(String token){
        this.token = token;
    }

    @Override
    public Object transformParamsModel() {
        MABIIEntRemitCancelSubmitParams params = new MABIIEntRemitCancelSubmitParams();
        params.setToken(token);
        // The list is rebuilt on each call, so calling transformParamsModel twice does not double
        // the entries.
        waitCancelList = new ArrayList<MABIIWaitCancelListParams>();
        // setList must have run first, because list.size() is called with no null check. An empty
        // list sends an empty waitCancelList. Only transId, timestampNanos and timestampTime of
        // each row are copied; the other fields of the pack are not sent.
        for (int i = 0; i < list.size(); i++) {
            MABIIWaitCancelListParams listParams = new MABIIWaitCancelListParams();
            listParams.setTimestampNanos(list.get(i).getTimestampNanos());
            listParams.setTimestampTime(list.get(i).getTimestampTime());
            listParams.setTransId(list.get(i).getTransId());
            waitCancelList.add(listParams);
        }
        params.setWaitCancelList(waitCancelList);
        return params;
    }
}
