/*
 * Builds a batch delete request for pending notice-deposit modifications. Callers add one entry
 * per transfer through addDelTrans, and transformParamsModel then turns the accumulated list into
 * MABII transfer-ID entries. Entries keep the order in which they were added.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIIEntCndModDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIITransIdListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 结构化:企业通知存款修改删除请求参数实体
 */

public class MEBNoticeDepositModDeleteParamSModel extends MEBBaseParamsModel {
    /**
     * 约定存款删除信息：数组
     */
    public List<MEBNoticeDelModel> mlist = new ArrayList<>();

    /**
     * Its fields are private, but the enclosing class can still read and write them because Java
     * allows access between nested and outer classes. Outside code can only fill them through
     * addDelTrans.
     */
    public static class MEBNoticeDelModel{
        //转账流水号
        private String transId;
        //时间戳（毫秒）
        private String timestampTime;
        //时间戳(纳秒)
        private String timestampNanos;
    }

    /**
     * Duplicates are not filtered. Adding the same transId twice sends it twice.
     */
    public void addDelTrans(String transId, String timestampTime, String timestampNanos){
        MEBNoticeDelModel delModel = new MEBNoticeDelModel();
        delModel.transId = transId;
        delModel.timestampTime = timestampTime;
        delModel.timestampNanos = timestampNanos;
        mlist.add(delModel);
    }
    @Override
    public Object transformParamsModel() {
        MABIIEntCndModDeleteParams req = new MABIIEntCndModDeleteParams();
        List<MABIITransIdListParams> reqList = new ArrayList<>();
        // Each call builds a new request list from mlist, so it can be called more than once
        // without changing the model. If mlist is empty, the request carries an empty list.
        for(MEBNoticeDelModel delModel : mlist) {
            MABIITransIdListParams transIdParams = new MABIITransIdListParams();
            transIdParams.setTransId(delModel.transId);
            transIdParams.setTimestampNanos(delModel.timestampNanos);
            transIdParams.setTimestampTime(delModel.timestampTime);
            reqList.add(transIdParams);
        }
        // The list is set even when it is empty, so the request never carries a null list from
        // this method.
        req.setTransIdList(reqList);
        return req;
    }
}
