/*
 * Sends a single bill id for the reconciliation feedback detail query; transformParamsModel copies
 * it into a new MABIIEntBillCheckQueryFeedbackDetailParams object.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryFeedbackDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail.MABIIEntBillCheckQueryFeedbackDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业对账反馈详情-接口请求
 */
public class MEBEntBillCheckQueryFeedbackDetailParamsSModel extends MEBBaseParamsModel {

    /**
     * This field has no default, so an unset id is passed as null, unlike the empty-string default
     * in the download request.
     */
    public String billNo;  // 帐单ID


    @Override
    public Object transformParamsModel() {
        MABIIEntBillCheckQueryFeedbackDetailParams entBillCheckQueryFeedbackDetailParams = new MABIIEntBillCheckQueryFeedbackDetailParams();

        entBillCheckQueryFeedbackDetailParams.setBillNo(this.billNo);

        return entBillCheckQueryFeedbackDetailParams;
    }

}
