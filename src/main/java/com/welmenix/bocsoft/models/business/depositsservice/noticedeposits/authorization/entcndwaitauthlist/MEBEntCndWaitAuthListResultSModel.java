/*
 * Turns the awaiting-authorization response into this model. parseResultModel casts its argument
 * to MABIIEntCndWaitAuthListResult and copies count. It then converts each element of its
 * waitAuthList into a MEBEntWaitAuthListResult with eighteen string fields, appended in order to
 * waitAuthList, and returns this same instance.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList.MABIIEntCndWaitAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList.MABIIWaitAuthListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/** 待授权交易 响应模型类 */
public class MEBEntCndWaitAuthListResultSModel extends MEBBaseResultModel<MEBEntCndWaitAuthListResultSModel>{

    /** 待授权记录总数	*/
     public String count;
    /** 待授权交易列表	*/
    public List<MEBEntWaitAuthListResult> waitAuthList = new ArrayList<>();

    /**
     * Any argument that is not a MABIIEntCndWaitAuthListResult fails the cast with
     * ClassCastException. getWaitAuthList must return a list, not null; an empty list leaves
     * waitAuthList empty.
     */
    @Override
    public MEBEntCndWaitAuthListResultSModel parseResultModel(Object resultModel) {
        MABIIEntCndWaitAuthListResult mabiiEntCndWaitAuthListResult = (MABIIEntCndWaitAuthListResult) resultModel;
        // count is copied as reported, not computed from waitAuthList, so the two are not kept in
        // step here.
        count = mabiiEntCndWaitAuthListResult.getCount();
        // Entries are appended to the existing list, so calling this twice on one instance keeps
        // both sets of entries.
        for (MABIIWaitAuthListResult waitAuthListResult : mabiiEntCndWaitAuthListResult.getWaitAuthList()){
            MEBEntWaitAuthListResult mWaitAuthListResult = new MEBEntWaitAuthListResult();
            mWaitAuthListResult.abnormalFlag = waitAuthListResult.getAbnormalFlag();
            mWaitAuthListResult.businessId = waitAuthListResult.getBusinessId();
            mWaitAuthListResult.currencyCode = waitAuthListResult.getCurrencyCode();
            mWaitAuthListResult.firstConsignDate = waitAuthListResult.getFirstConsignDate();
            mWaitAuthListResult.isNeedSign = waitAuthListResult.getIsNeedSign();
            mWaitAuthListResult.noticeCreatedDate = waitAuthListResult.getNoticeCreatedDate();
            mWaitAuthListResult.noticeNo = waitAuthListResult.getNoticeNo();
            mWaitAuthListResult.noticeWithdrawDate = waitAuthListResult.getNoticeWithdrawDate();
            mWaitAuthListResult.payeeActNum = waitAuthListResult.getPayeeActNum();
            mWaitAuthListResult.payerActNum = waitAuthListResult.getPayerActNum();
            // timestampNanos, timestampTime and transId are the same three fields that
            // MEBEntTransSignListParams holds for the sign request.
            mWaitAuthListResult.timestampNanos = waitAuthListResult.getTimestampNanos();
            mWaitAuthListResult.timestampTime = waitAuthListResult.getTimestampTime();
            mWaitAuthListResult.transId = waitAuthListResult.getTransId();
            mWaitAuthListResult.transStatus = waitAuthListResult.getTransStatus();
            mWaitAuthListResult.transType = waitAuthListResult.getTransType();
            // trfAmt and the date fields stay as the raw strings received; nothing is parsed here.
            mWaitAuthListResult.trfAmt = waitAuthListResult.getTrfAmt();
            mWaitAuthListResult.trfDate = waitAuthListResult.getTrfDate();
            mWaitAuthListResult.isFloatRate = waitAuthListResult.getIsFloatRate();
            waitAuthList.add(mWaitAuthListResult);
        }
        return this;
    }

    /**
     * This class is static, unlike the entry classes of the sign result model, so it can be
     * created without an instance of the outer class.
     */
    public static class MEBEntWaitAuthListResult {

        /** 工作流唯一标识	*/
        public String businessId;
        /** 待授权交易ID*/
        public String transId;
        /** 币种 */
        public String currencyCode;
        /** 金额*/
        public String trfAmt;
        /** 付款方账号*/
        public String payerActNum;
        /** 收款方账号*/
        public String payeeActNum;
        /** 起息日	*/
        public String trfDate;
        /** 通知书编号*/
        public String noticeNo;
        /** 待授权交易状态*/
        public String transStatus;
        /** 是否有异常标志*/
        public String abnormalFlag;
        /** 是否处于授权中	*/
        public String isNeedSign;
        /** 通知开立日期	*/
        public String noticeCreatedDate;
        /** 通知存款支取日期*/
        public String noticeWithdrawDate;
        /** 首次发送交易日期*/
        public String firstConsignDate;
        /** 纳秒	*/
        public String timestampNanos;
        /** 毫秒 */
        public String timestampTime;
        /** 交易*/
        public String transType;
        /** 浮动利率标志*/
        public String isFloatRate;
    }
}
