/*
 * Unpacks a MABII batch-delete response into success and failure totals, per-transfer success and
 * failure lists, and per-currency success and failure summaries. parseResultModel fills all four
 * lists from the matching response lists and returns the same instance. Success and failure items
 * share one item type, and so do both summaries. The two parts differ only in that returnCode is
 * filled for failures alone, and in which response getters feed the summary amount and count.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIIEntCndModDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIIFailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIIFailSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIISuccessListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete.MABIISuccessSumListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 结构化:企业通知存款修改删除结果
 */
public class MEBNoticeDepositModDeleteResultSModel extends MEBBaseResultModel<MEBNoticeDepositModDeleteResultSModel> {

    /**
     * Shared by successList and failList. returnCode stays null on success entries, and isFloat is
     * never set by this parser, so it stays false.
     */
    public static class MEBNoticeDepositDelResultBaseSModel {
        /* 删除失败返回码*/
        public String returnCode;
        /* 是否浮动利率*/
        public boolean isFloat;
        // key=transId                  转账流水
        public String transId;
        // key=businessId               业务流水号
        public String businessId;
        // key=transType                预约交易种类
        public String transType;
        // key=noticeActNum             通知账户序号
        public String noticeActNum;
        // key=accountNum               存款账号
        public String accountNum;
        // key=currencyCode             币种代码
        public String currencyCode;
        // key=depAmount                存款金额
        public String depAmount;
        // key=firstSubmitDate          首次提交日期
        public String firstSubmitDate;
        // key=transStatus              转账状态
        public String transStatus;
        // key=trfDate                  转账日期
        public String trfDate;
    }

    /**
     * Holds one currency's total. mAmount and mCount take the success or failure values, depending
     * on the list that owns the entry.
     */
    public static class MEBNoticeModDelSumResultBaseSModel {
        //amount
        public String mAmount;
        //count
        public String mCount;
        //	currencyCode	String	币种
        public String currencyCode;
    }
    /**
     * 删除交易成功总笔数
     */
    public String successNum;
    /**
     * 删除交易失败总笔数
     */
    public String failedNum;
    // 成功交易清单                    数据类型:数组
    public List<MEBNoticeDepositDelResultBaseSModel> successList = new ArrayList<MEBNoticeDepositDelResultBaseSModel>();
    // 成功交易按币种汇总                数据类型:数组
    public List<MEBNoticeModDelSumResultBaseSModel> successSumList = new ArrayList<MEBNoticeModDelSumResultBaseSModel>();
    // 失败交易清单                    数据类型:数组
    public List<MEBNoticeDepositDelResultBaseSModel> failList = new ArrayList<MEBNoticeDepositDelResultBaseSModel>();
    // 失败交易按币种汇总                数据类型:数组
    public List<MEBNoticeModDelSumResultBaseSModel> failSumList = new ArrayList<MEBNoticeModDelSumResultBaseSModel>();

    // convert MABII model into MEB model
    @Override
    public MEBNoticeDepositModDeleteResultSModel parseResultModel(Object result) {
        // The argument must be a MABIIEntCndModDeleteResult, or the cast throws.
        MABIIEntCndModDeleteResult entCndModDelResult = (MABIIEntCndModDeleteResult) result;
        // Both totals are copied as strings and are not checked against the list lengths.
        this.successNum = entCndModDelResult.getSuccessNum();
        this.failedNum = entCndModDelResult.getFailedNum();

        // None of the four response lists is null-checked before it is iterated.
        List<MABIISuccessListResult> tmpsuccessList = entCndModDelResult.getSuccessList();
        for (MABIISuccessListResult aItem : tmpsuccessList) {
            MEBNoticeDepositDelResultBaseSModel resultItem = new MEBNoticeDepositDelResultBaseSModel();
            // The item is added before its fields are filled. This works because the list holds a
            // reference to the item, not a copy.
            successList.add(resultItem);
            resultItem.transId = aItem.getTransId();
            resultItem.businessId = aItem.getBusinessId();
            resultItem.transType = aItem.getTransType();
            resultItem.noticeActNum = aItem.getNoticeActNum();
            resultItem.accountNum = aItem.getAccountNum();
            resultItem.currencyCode = aItem.getCurrencyCode();
            resultItem.depAmount = aItem.getDepAmount();
            resultItem.firstSubmitDate = aItem.getFirstSubmitDate();
            resultItem.transStatus = aItem.getTransStatus();
            resultItem.trfDate = aItem.getTrfDate();
        }
        List<MABIIFailListResult> tmpfailList = entCndModDelResult.getFailList();
        for (MABIIFailListResult aItem : tmpfailList) {
            MEBNoticeDepositDelResultBaseSModel resultItem = new MEBNoticeDepositDelResultBaseSModel();
            failList.add(resultItem);
            resultItem.transId = aItem.getTransId();
            resultItem.businessId = aItem.getBusinessId();
            resultItem.transType = aItem.getTransType();
            resultItem.noticeActNum = aItem.getNoticeActNum();
            resultItem.accountNum = aItem.getAccountNum();
            resultItem.currencyCode = aItem.getCurrencyCode();
            resultItem.depAmount = aItem.getDepAmount();
            resultItem.firstSubmitDate = aItem.getFirstSubmitDate();
            resultItem.transStatus = aItem.getTransStatus();
            resultItem.trfDate = aItem.getTrfDate();
            // Only failure entries get a return code. This is the field that separates them from
            // success entries.
            resultItem.returnCode = aItem.getReturnCode();
        }
        List<MABIISuccessSumListResult> successSumListRes = entCndModDelResult.getSuccessSumList();
        for (MABIISuccessSumListResult sResult : successSumListRes) {
            MEBNoticeModDelSumResultBaseSModel resultbackItem = new MEBNoticeModDelSumResultBaseSModel();
            successSumList.add(resultbackItem);
            resultbackItem.currencyCode = sResult.getCurrencyCode();
            // SuccessAmount and successCount are mapped to the generic mAmount and mCount fields.
            resultbackItem.mAmount = sResult.getSuccessAmount();
            resultbackItem.mCount = sResult.getSuccessCount();
        }
        List<MABIIFailSumListResult> failSumListRes = entCndModDelResult.getFailSumList();
        for (MABIIFailSumListResult fResult : failSumListRes) {
            MEBNoticeModDelSumResultBaseSModel resultbackItem = new MEBNoticeModDelSumResultBaseSModel();
            failSumList.add(resultbackItem);
            resultbackItem.currencyCode = fResult.getCurrencyCode();
            // FailAmount and failCount are mapped to the same generic fields, so readers must know
            // which list they are reading.
            resultbackItem.mAmount = fResult.getFailAmount();
            resultbackItem.mCount = fResult.getFailCount();
        }
        // All four lists are added to and never cleared, so parsing twice on one instance would
        // double the entries.
        return this;
    }
}
