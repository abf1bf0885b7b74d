/*
 * Keeps the transaction serial number returned after a notice deposit placement is submitted, and
 * exposes it read-only through getTransId.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignSubmit.MABIIEntCndDepConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 存本通知存款提交接口返回参数
 */
public class MEBEntCndDepConsignSubmitResultSModel extends MEBBaseResultModel<MEBEntCndDepConsignSubmitResultSModel> {
    /**
     * Private and set only by parseResultModel, so getTransId returns null until a response has
     * been parsed.
     */
    private String transId;                              //交易流水号

    public String getTransId() {
        return transId;
    }

    /**
     * Casts the response to MABIIEntCndDepConsignSubmitResult, so any other type throws
     * ClassCastException. It then fills transId and returns this same instance.
     */
    @Override
    public MEBEntCndDepConsignSubmitResultSModel parseResultModel(Object resultModel) {
        MABIIEntCndDepConsignSubmitResult mMABIIEntCndDepConsignSubmitResult = (MABIIEntCndDepConsignSubmitResult) resultModel;
        this.transId = mMABIIEntCndDepConsignSubmitResult.getTransId();
        return this;
    }
}
