/*
 * Reads the transaction serial number from the response to a floating-rate notice deposit change
 * and keeps it in the public transId field.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.floatrate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndFloatDepModSubmit.MABIIEntCndFloatDepModSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 通知存浮动变更提交接口，返回模型
 */
public class MEBNoticeFloatDepModSubmitResultSModel extends MEBBaseResultModel<MEBNoticeFloatDepModSubmitResultSModel> {

    public String transId;                              //交易流水号

    /**
     * Casts the raw response, so an object of any other type throws ClassCastException. It then
     * fills transId on this same instance and returns it, so the call can be chained.
     */
    @Override
    public MEBNoticeFloatDepModSubmitResultSModel parseResultModel(Object resultModel) {
        MABIIEntCndFloatDepModSubmitResult mABIIEntCndFloatDepModSubmitResult
                = (MABIIEntCndFloatDepModSubmitResult)resultModel;

        transId = mABIIEntCndFloatDepModSubmitResult.getTransId();

        return this;
    }
}
