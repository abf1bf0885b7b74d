/*
 * Maps the exchange-trade submit response onto three public strings. parseResultModel casts the
 * raw result to MABIIEntDcgConsignSubmitResult, copies the first submit date, transaction id and
 * status, and returns this instance.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgConsignSubmit.MABIIEntDcgConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 功能：对公外汇买卖单笔委托汇款提交
 */
public class MEBEntDcgConsignSubmitResultModel extends MEBBaseResultModel<MEBEntDcgConsignSubmitResultModel>
{
    public String firstSubmitDate;

    public String transId;

    public String transStatus;

    /**
     * A result of another type throws ClassCastException before any field is overwritten.
     */
    @Override
    public MEBEntDcgConsignSubmitResultModel parseResultModel(Object resultModel)
    {
        MABIIEntDcgConsignSubmitResult result = (MABIIEntDcgConsignSubmitResult) resultModel;
        this.firstSubmitDate = result.getFirstSubmitDate();
        this.transId = result.getTransId();
        this.transStatus = result.getTransStatus();

        return this;
    }
}
