/*
 * Turns the service result of the wait-verify list query into a total count plus a list of flat
 * entries, each carrying fourteen fields of one pending transaction. parseResultModel copies the
 * entries in source order. Each entry's transId, timestampTime and timestampNanos are the three
 * values the verify-submit request model takes for each transaction.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.check;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList.MABIIEntRapidRemitWaitVerifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList.MABIIWaitVerifyListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRemitWaitVerifyListResultSModel
        extends MEBBaseResultModel<MEBEntRapidRemitWaitVerifyListResultSModel> {
    // 总记录数
    public String totalNum;
    // 待复核交易列表
    public List<MABIIWaitVerifyListResModelPack> waitVerifyList = new ArrayList<>();

    /**
     * Entries are appended to the list created with the instance, and this class never clears it.
     * Calling this twice on one object therefore keeps both results: two pages of 10 give 20
     * entries. The argument must be the wait-verify result type, or the cast throws
     * ClassCastException.
     */
    @Override
    public MEBEntRapidRemitWaitVerifyListResultSModel parseResultModel(Object resultModel) {
        MABIIEntRapidRemitWaitVerifyListResult businessModel =
                (MABIIEntRapidRemitWaitVerifyListResult) resultModel;

        totalNum = businessModel.getTotalNum();
        /** 待复核交易列表 */
        List<MABIIWaitVerifyListResModel> wList = businessModel.getWaitVerifyList();
        // The source list must be non-null for this loop. An empty list leaves waitVerifyList
        // empty while totalNum is still copied.
        for (MABIIWaitVerifyListResModel wModel : wList) {
            MABIIWaitVerifyListResModelPack modelPack = new MABIIWaitVerifyListResModelPack();
            modelPack.transId = wModel.getTransId();
            modelPack.businessId = wModel.getBusinessId();
            modelPack.payerName = wModel.getPayerName();
            modelPack.payerActno = wModel.getPayerActno();
            modelPack.payeeName = wModel.getPayeeName();
            modelPack.payeeActno = wModel.getPayeeActno();
            modelPack.amount = wModel.getAmount();
            modelPack.transType = wModel.getTransType();
            modelPack.batSeq = wModel.getBatSeq();
            modelPack.submitDate = wModel.getSubmitDate();
            modelPack.timestampTime = wModel.getTimestampTime();
            modelPack.timestampNanos = wModel.getTimestampNanos();
            modelPack.transTime = wModel.getTransTime();
            modelPack.transStatus = wModel.getTransStatus();

            waitVerifyList.add(modelPack);
        }

        return this;
    }

    /**
     * Plain holder with public fields and no logic. Each field is set by one line in the loop
     * above, so a field added here also needs a line there.
     */
    public static class MABIIWaitVerifyListResModelPack {
        public String transId;// 交易流水号
        public String businessId;// 业务类型码
        public String payerName;// 付款人户名
        public String payerActno;// 付款人账号
        public String payeeName;// 收款人户名
        public String payeeActno;// 收款人账号
        public String amount;// 金额
        public String transType;// 交易类型
        public String batSeq;// 批次号
        public String submitDate;// 提交日期
        public String timestampTime;// 时间戳精确到毫秒
        public String timestampNanos;// 时间戳得到毫秒以下(纳秒)
        public String transTime;// 交易时间
        public String transStatus;// 中银系统返回状态
    }
}
