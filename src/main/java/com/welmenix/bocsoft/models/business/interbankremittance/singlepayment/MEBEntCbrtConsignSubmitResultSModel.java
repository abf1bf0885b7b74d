/*
 * Holds the reply to the remittance submit step. parseResultModel casts the response and copies
 * the transaction id, status and first submission date into this instance, which it returns.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtConsignSubmit.MABIIEntCbrtConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 跨行汇款  填写汇款-商户网上银行
 * 两步交易(提交交易)
 */

public class MEBEntCbrtConsignSubmitResultSModel extends MEBBaseResultModel<MEBEntCbrtConsignSubmitResultSModel> {

    /** 交易编号 */
    public String transId;
    /** 交易状态 */
    public String transStatus;
    /** 首次提交日期*/
    public String firstSubmitDate;


    @Override
    public MEBEntCbrtConsignSubmitResultSModel parseResultModel(Object responseModel) {
        // A response of another type makes this cast throw ClassCastException. The values are kept
        // as the response's strings, and no status is mapped.
        MABIIEntCbrtConsignSubmitResult mABIIEntCbrtConsignSubmitResult = (MABIIEntCbrtConsignSubmitResult) responseModel;
        this.transId = mABIIEntCbrtConsignSubmitResult.getTransId();
        this.transStatus = mABIIEntCbrtConsignSubmitResult.getTransStatus();
        this.firstSubmitDate = mABIIEntCbrtConsignSubmitResult.getFirstSubmitDate();

        return this;
    }


}
