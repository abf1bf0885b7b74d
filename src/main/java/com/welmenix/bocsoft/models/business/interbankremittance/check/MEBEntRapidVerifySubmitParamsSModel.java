/*
 * Packs a verification submission: a verify type, a confirmation token and the transactions to
 * verify, each identified by serial number plus its two timestamp parts. transformParamsModel
 * turns the pack list into a new list of service-layer items in the same order and attaches it to
 * the request.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.check;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIIEntRapidVerifySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIIWaitVerifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidVerifySubmitParamsSModel extends MEBBaseParamsModel {
    /** 业务类型 */
    public String verifyType;
    /** 确认令牌 */
    public String token;
    /** 提交交易列表 */
    public List<MABIIWaitVerifyListParamsPack> list = new ArrayList<>();

    @Override
    public Object transformParamsModel() {
        MABIIEntRapidVerifySubmitParams businessModel = new MABIIEntRapidVerifySubmitParams();

        businessModel.setVerifyType(verifyType);
        businessModel.setToken(token);

        List<MABIIWaitVerifyListParams> waitVerifyList = new ArrayList<>();
        // Only these three fields are sent for each item. An empty pack list still produces a
        // request with an empty, non-null item list.
        for (MABIIWaitVerifyListParamsPack sModel : list) {
            MABIIWaitVerifyListParams wModel = new MABIIWaitVerifyListParams();
            wModel.setTransId(sModel.transId);
            wModel.setTimestampNanos(sModel.timestampNanos);
            wModel.setTimestampTime(sModel.timestampTime);
            waitVerifyList.add(wModel);
        }
        businessModel.setWaitVerifyList(waitVerifyList);
        return businessModel;
    }

    public static class MABIIWaitVerifyListParamsPack {
        public String transId; // 交易流水号
        public String timestampNanos; // 时间戳得到毫秒以下(纳秒)
        public String timestampTime; // 时间戳精确到毫秒
    }
}
