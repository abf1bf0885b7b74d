/*
 * Takes the transfer ID from a MABII deposit-modification submit response and returns the same
 * instance.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepModSubmit.MABIIEntCndDepModSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 结构化:企业通知存款修改成功响应结果
 */

public class MEBNoticeDepModSubmitResultSModel extends MEBBaseResultModel<MEBNoticeDepModSubmitResultSModel> {
    //转账流水号
    public String transId;

    //parse MABII result into MEB result
    @Override
    public MEBNoticeDepModSubmitResultSModel parseResultModel(Object result) {
        // The argument must be a MABIIEntCndDepModSubmitResult, or the cast throws.
        MABIIEntCndDepModSubmitResult mabiiResult = (MABIIEntCndDepModSubmitResult) result;
        transId = mabiiResult.getTransId();
        return this;
    }
}
