/*
 * Reads the outcome of the cash single remittance submission. parseResultModel casts the raw
 * result to MABIIEntCgtConsignSubmitResult, copies its first submit date, transaction serial
 * number and status into the public fields, and returns this instance.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtConsignSubmit.MABIIEntCgtConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 功能：对公客户 外币现钞 单笔委托汇款提交
 */
public class MEBEntCgtConsignSubmitResult extends MEBBaseResultModel<MEBEntCgtConsignSubmitResult>
{
    /**
     * 首次提交日期
     */
    public String firstSubmitDate;

    /**
     * 交易流水号
     */
    public String transId;

    /**
     * 交易结果
     */
    public String transStatus;

    /**
     * Any other result type throws ClassCastException before any field changes. Each call
     * overwrites all three fields rather than merging.
     */
    @Override
    public MEBEntCgtConsignSubmitResult parseResultModel(Object resultModel)
    {
        MABIIEntCgtConsignSubmitResult result = (MABIIEntCgtConsignSubmitResult) resultModel;

        this.firstSubmitDate = result.getFirstSubmitDate();
        this.transId = result.getTransId();
        this.transStatus = result.getTransStatus();

        return this;
    }
}
