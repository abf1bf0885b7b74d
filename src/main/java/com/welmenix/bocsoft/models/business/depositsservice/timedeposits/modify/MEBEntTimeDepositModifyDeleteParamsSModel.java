/*
 * Builds a batch delete request for time-deposit entries. Callers add one entry per item with
 * addDeleteModel and set token, and then transformParamsModel wraps the collected list and the
 * token into the service params.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIIEntTCCRRemitModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIITransIdListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业时间存款 修改 删除
 */
public class MEBEntTimeDepositModifyDeleteParamsSModel extends MEBBaseParamsModel {

    /**
     * 删除List
     */
    private List<MABIITransIdListParams> deleteList = new ArrayList<MABIITransIdListParams>();
    /**
     * 认证信息
     */
    public String token;

    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRRemitModDeleteParams deleteParams = new MABIIEntTCCRRemitModDeleteParams();
        deleteParams.setToken(token);
        // If addDeleteModel was never called, the list sent is empty, since deleteList starts as
        // an empty ArrayList.
        deleteParams.setTransIdList(deleteList);
        return deleteParams;
    }


    /**
     * Each call appends one entry, so adding the same transId twice sends it twice; no check for
     * duplicates or nulls is made.
     */
    public void addDeleteModel(String transId, String timeStampTime, String timeStampNanos) {
        MABIITransIdListParams listModel = new MABIITransIdListParams();
        listModel.setTransId(transId);
        listModel.setTimestampNanos(timeStampNanos);
        listModel.setTimestampTime(timeStampTime);
        deleteList.add(listModel);
    }
}
