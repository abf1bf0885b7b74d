/*
 * Reads the transaction id from the response to a notice-cancellation submit. parseResultModel
 * casts the service result, copies transId into this instance and returns the same instance.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcancelnoticeconsignsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelNoticeConsignSubmit.MABIIEntCndCancelNoticeConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 企业通知存款撤销通知
 */
public class MEBEntCndCancelNoticeConsignSubmitResultSModel extends MEBBaseResultModel<MEBEntCndCancelNoticeConsignSubmitResultSModel>{

    /**
     * 交易流水
     */
    public  String  transId;

    @Override
    public MEBEntCndCancelNoticeConsignSubmitResultSModel parseResultModel(Object resultModel) {
        // Passing any other result type makes this cast throw ClassCastException.
        MABIIEntCndCancelNoticeConsignSubmitResult result =(MABIIEntCndCancelNoticeConsignSubmitResult) resultModel;

        transId = result.getTransId();

        return this;
    }
}
