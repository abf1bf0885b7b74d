/*
 * Reads the transaction id from the response to a create-notice submit. parseResultModel casts the
 * service result, copies transId into this instance and returns the same instance.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcreatenoticeconsignsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCreateNoticeConsignSubmit.MABIIEntCndCreateNoticeConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 企业通知存款创建通知
 */
public class MEBEntCndCreateNoticeConsignSubmitResultSModel extends MEBBaseResultModel<MEBEntCndCreateNoticeConsignSubmitResultSModel>{


    /**
     * 交易流水
     */
    public  String  transId;

    @Override
    public MEBEntCndCreateNoticeConsignSubmitResultSModel parseResultModel(Object resultModel) {
        // The argument must be the create-notice result type; any other object makes this cast
        // throw ClassCastException.
        MABIIEntCndCreateNoticeConsignSubmitResult result =(MABIIEntCndCreateNoticeConsignSubmitResult) resultModel;

        transId = result.getTransId();
        return this;
    }
}
