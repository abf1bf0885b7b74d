/*
 * Reads the serial number, status and first submit date from a Cbrt modification submit result.
 * parseResultModel casts its argument, so any other result type throws ClassCastException, and it
 * returns the same instance it fills.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtModSubmit.MABIIEntCbrtModSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntCbrtModSubmitResultModel extends MEBBaseResultModel<MEBEntCbrtModSubmitResultModel> {


    public String transId; // 交易流水号
    public String transStatus; // 交易状态
    public String firstSubmitDate; // 首次提交日期


    @Override
    public MEBEntCbrtModSubmitResultModel parseResultModel(Object resultModel) {
        MABIIEntCbrtModSubmitResult resultRSModel = (MABIIEntCbrtModSubmitResult) resultModel;
        this.transId = resultRSModel.getTransId();
        this.transStatus = resultRSModel.getTransStatus();
        this.firstSubmitDate = resultRSModel.getFirstSubmitDate();
        return this;
    }
}
