/*
 * Parses the reply to the wait-cancel list query. parseResultModel casts the raw reply to
 * MABIIEntCndWaitCancelListResult, turns each entry into a MEBWaitCancelListResultPack in reply
 * order, and stores the reply's count string. The entry list is created once and cleared on every
 * parse, so it holds only the entries of the reply parsed last.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndwaitcancellist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitCancelList.MABIIEntCndWaitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitCancelList.MABIIWaitCancelListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知存款待撤单列表接口返回结果
 *
 */
public class MEBEntCndWaitCancelListResultSModel extends MEBBaseResultModel<MEBEntCndWaitCancelListResultSModel> {

    public final List<MEBWaitCancelListResultPack> waitCancelList;                  // 待交易列表
    /**
     * Copied from the reply's count value, not computed from waitCancelList.size().
     */
    public String count;                                                            // 总笔数

    public MEBEntCndWaitCancelListResultSModel() {
        waitCancelList = new ArrayList<>();
    }

    /**
     * Along with the display fields, each pack keeps transId, transType and the
     * timestampTime/timestampNanos pair. These are exactly the fields a cancel-submit list entry
     * takes.
     */
    public static class MEBWaitCancelListResultPack {
        public String transType;            // 交易类型
        public String transId;              // 交易ID
        public String transStatus;		    // 交易状态
        public String payeeActNum;		    // 收款账号
        public String payerActNum;		    // 付款账号
        public String currencyCode;		    // 货币代码
        public String trfAmt;		        // 转账金额
        public String firstConsignDate;		// 首次委托日期
        public String trfDate;		        // 转账日期
        public String businessId;		    // 业务流水号
        public String timestampTime;		// 时间戳1
        public String timestampNanos;		// 时间戳2
        public String isFloatRate;          // 是否预约浮息
    }

    @Override
    public MEBEntCndWaitCancelListResultSModel parseResultModel(Object rawResultModel) {
        // The cast throws ClassCastException for any other reply type. getWaitCancelList must
        // return a non-null list for the enhanced for loop below.
        MABIIEntCndWaitCancelListResult resultModel = (MABIIEntCndWaitCancelListResult)rawResultModel;

        // Clearing before the loop stops a reused instance from mixing entries from two replies.
        waitCancelList.clear();
        for (MABIIWaitCancelListResult item : resultModel.getWaitCancelList()) {
            MEBWaitCancelListResultPack pack = new MEBWaitCancelListResultPack();
            pack.businessId = item.getBusinessId();
            pack.currencyCode = item.getCurrencyCode();
            pack.firstConsignDate = item.getFirstConsignDate();
            pack.payeeActNum = item.getPayeeActNum();
            pack.payerActNum = item.getPayerActNum();
            pack.timestampNanos = item.getTimestampNanos();
            pack.timestampTime = item.getTimestampTime();
            pack.transId = item.getTransId();
            pack.transStatus = item.getTransStatus();
            pack.transType =item.getTransType();
            pack.trfAmt = item.getTrfAmt();
            pack.trfDate = item.getTrfDate();
            pack.isFloatRate = item.getIsFloatRate();
            waitCancelList.add(pack);
        }
        // Overwritten on every parse, so it matches the reply parsed last.
        this.count = resultModel.getCount();

        return this;
    }
}
