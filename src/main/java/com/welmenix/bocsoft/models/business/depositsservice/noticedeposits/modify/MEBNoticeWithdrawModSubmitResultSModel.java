/*
 * Takes the transfer ID from a MABII withdrawal-modification submit response and returns the same
 * instance.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawModSubmit.MABIIEntCndWithdrawModSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 结构化:企业通知存款支取修改成功响应结果
 */

public class MEBNoticeWithdrawModSubmitResultSModel extends MEBBaseResultModel<MEBNoticeWithdrawModSubmitResultSModel> {
    //转账流水号
    public String transId;

    //parse MABII result into MEB result
    @Override
    public MEBNoticeWithdrawModSubmitResultSModel parseResultModel(Object result) {
        // The argument must be a MABIIEntCndWithdrawModSubmitResult, or the cast throws.
        MABIIEntCndWithdrawModSubmitResult mabiiResult = (MABIIEntCndWithdrawModSubmitResult) result;
        transId = mabiiResult.getTransId();
        return this;
    }
}
