/*
 * Converts the MABII pending-modification list response into a model with a count and one item per
 * pending transfer. parseResultModel casts its argument, copies the count, and maps each response
 * item field by field. The floating-rate flag is the only field whose type changes: a code string
 * becomes a boolean. The method returns the same instance so the caller can use it directly.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList.MABIIEntCndWaitModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList.MABIIWaitModifyListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 结构化:企业通知存款修改查询列表
 */
public class MEBEntNoticeDepositModifyListResultSModel
        extends MEBBaseResultModel<MEBEntNoticeDepositModifyListResultSModel> {

    /**
     * 待修改记录列表：数组
     */
    public static class MEBWaitModifyListItemSModel {
        // 转账流水号
        public String transId;
        //业务流水号
        public String businessId;
        //通知账户序号
        public String noticeActNum;
        //存款账号
        public String accountNum;
        //币种代码
        public String currencyCode;
        //存款金额
        public String depAmount;
        //转账日期
        public String trfDate;
        //转账种类
        public String transType;
        //转账状态
        public String transStatus;
        //时间戳(纳秒)
        public String timestampNanos;
        //时间戳（毫秒）
        public String timestampTime;
        //是否浮动利率
        public boolean isFloatRate;
    }

    /**
     * 记录条数
     */
    public String count;
    /**
     * 约定存款信息：数组
     */
    public List<MEBWaitModifyListItemSModel> waitModifyList = new ArrayList<>();

    //parse MABII result into MEB result
    @Override
    public MEBEntNoticeDepositModifyListResultSModel parseResultModel(Object result) {
        // The argument must be a MABIIEntCndWaitModifyListResult, or this cast throws.
        MABIIEntCndWaitModifyListResult mabiiResult = (MABIIEntCndWaitModifyListResult) result;
        // The count is stored as the service sent it and is not checked against the list size.
        count = mabiiResult.getCount();

        List<MABIIWaitModifyListResult> mabiiList = mabiiResult.getWaitModifyList();
        // With no list in the response, the method returns after setting only count, and
        // waitModifyList keeps whatever it already held (empty for a new instance).
        if (mabiiList == null) {
            return this;
        }
        // Items are appended in response order to the existing list, which is not cleared first.
        for (MABIIWaitModifyListResult mabiiItems : mabiiList) {
            MEBWaitModifyListItemSModel mebItem = new MEBWaitModifyListItemSModel();
            mebItem.transId = mabiiItems.getTransId();
            mebItem.businessId = mabiiItems.getBusinessId();
            mebItem.noticeActNum = mabiiItems.getNoticeActNum();
            mebItem.accountNum = mabiiItems.getAccountNum();
            mebItem.currencyCode = mabiiItems.getCurrencyCode();
            mebItem.depAmount = mabiiItems.getDepAmount();
            mebItem.trfDate = mabiiItems.getTrfDate();
            mebItem.transType = mabiiItems.getTransType();
            mebItem.transStatus = mabiiItems.getTransStatus();
            mebItem.timestampNanos = mabiiItems.getTimestampNanos();
            mebItem.timestampTime = mabiiItems.getTimestampTime();
            // Only the string "1" gives true. "0", "", null or any other code gives false, since
            // "1".equalsIgnoreCase(null) is false. For example, a value of "1" sets isFloatRate to
            // true, and "2" sets it to false.
            mebItem.isFloatRate = "1".equalsIgnoreCase(mabiiItems.getIsFloatRate()) ? true
                    : false;// 是否浮动，1为浮动，其他为非浮动
            waitModifyList.add(mebItem);
        }

        return this;
    }
}
