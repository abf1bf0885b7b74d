/*
 * Reads the transaction status and return reason from the return-to-bank response. These are the
 * same two field names that the pre-info query result exposes.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndRetrunBank;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndRetrunBank.MABIIEntCndRetrunBankResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 提交审核接口返回参数
 */
public class MEBEntCndRetrunBankResultSModel extends MEBBaseResultModel<MEBEntCndRetrunBankResultSModel> {

    public String transStatus;//交易状态
    public String backOpinion;//退件原因

    /**
     * Casts to MABIIEntCndRetrunBankResult, which throws ClassCastException for any other type. It
     * then copies both fields onto this instance and returns it.
     */
    @Override
    public MEBEntCndRetrunBankResultSModel parseResultModel(Object resultModel) {
        MABIIEntCndRetrunBankResult mABIIEntCndRetrunBankResult = (MABIIEntCndRetrunBankResult) resultModel;

        this.transStatus = mABIIEntCndRetrunBankResult.getTransStatus();
        this.backOpinion = mABIIEntCndRetrunBankResult.getBackOpinion();
        return this;
    }
}
