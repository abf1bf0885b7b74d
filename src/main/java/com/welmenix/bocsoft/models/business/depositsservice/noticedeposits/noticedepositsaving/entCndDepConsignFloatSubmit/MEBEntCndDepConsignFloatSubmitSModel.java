/*
 * Extracts the transaction serial number from the floating-rate notice deposit placement response
 * into transId. Its class name lacks the word Result, yet it fills the result role through
 * MEBBaseResultModel.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepConsignFloatSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignFloatSubmit.MABIIEntCndDepConsignFloatSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 通知存浮动存入提交接口返回参数
 */

public class MEBEntCndDepConsignFloatSubmitSModel extends MEBBaseResultModel<MEBEntCndDepConsignFloatSubmitSModel> {

    public String transId;                              //交易流水号

    /**
     * Casts to MABIIEntCndDepConsignFloatSubmitResult, which throws ClassCastException for any
     * other type, then fills transId and returns this instance.
     */
    @Override
    public MEBEntCndDepConsignFloatSubmitSModel parseResultModel(Object resultModel) {
        MABIIEntCndDepConsignFloatSubmitResult mMABIIEntCndDepConsignFloatSubmitResult
                = (MABIIEntCndDepConsignFloatSubmitResult) resultModel;
        this.transId = mMABIIEntCndDepConsignFloatSubmitResult.getTransId();
        return this;
    }
}
