/*
 * Builds the request for submitting notice-deposit cancellations. Callers fill in the token, the
 * cancel type and a list of pending entries. transformParamsModel then copies them into the
 * service-interface parameter object, turning each pack into a MABIIWaitCancelListParams in list
 * order.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndcancelsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIIEntCndCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIIWaitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知存款撤单确认提交接口请求参数
 *
 */
public class MEBEntCndCancelSubmitParamsSModel extends MEBBaseParamsModel {

    public String token;                                //防重机制
    public String cancelType;                            //撤单方式
    /**
     * The constructor creates this list empty, so transformParamsModel can loop over it without a
     * null check. An empty list produces an empty wait-cancel list in the request.
     */
    public List<MEBWaitCancelListParamsPack> mWaitCancelList;       //待撤单列表

    public MEBEntCndCancelSubmitParamsSModel() {
        mWaitCancelList = new ArrayList<>();
    }

    /**
     * Holds the same transId, transType and timestampTime/timestampNanos pair as an entry of the
     * wait-cancel list result, so an entry chosen from that result can be copied here field by
     * field.
     */
    public static class MEBWaitCancelListParamsPack {
        public String transId;              // 交易ID
        public String transType;            // 交易类型
        public String timestampTime;        // 时间戳1
        public String timestampNanos;       // 时间戳2
    }

    @Override
    public MABIIEntCndCancelSubmitParams transformParamsModel() {
        MABIIEntCndCancelSubmitParams params = new MABIIEntCndCancelSubmitParams();
        params.setToken(token);
        params.setCancelType(cancelType);

        List<MABIIWaitCancelListParams> waitCancelList= new ArrayList<>();
        waitCancelList.clear();
        for (MEBWaitCancelListParamsPack item : mWaitCancelList) {
            MABIIWaitCancelListParams listItem = new MABIIWaitCancelListParams();
            listItem.setTransId(item.transId);
            listItem.setTransType(item.transType);
            listItem.setTimestampTime(item.timestampTime);
            listItem.setTimestampNanos(item.timestampNanos);
            waitCancelList.add(listItem);
        }
        params.setWaitCancelList(waitCancelList);

        return  params;
    }
}
