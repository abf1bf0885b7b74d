/*
 * Wraps a CNAPS code into the request for looking up the matching settlement bank.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps.MABIIEntPayment2BankByCnapsParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 检查开户行名称 请求参数模型
 */

public class MEBEntPayment2BankByCnapsParams extends MEBBaseParamsModel {

    /**
     * CNAPS系统行
     */
    public String cnapsCode;

    @Override
    public Object transformParamsModel() {
        // The code is copied unchanged; its length and format are not checked here, so an empty or
        // null code reaches the request as is.
        MABIIEntPayment2BankByCnapsParams requestParams = new MABIIEntPayment2BankByCnapsParams();
        requestParams.setCnapsCode(cnapsCode);
        return requestParams;
    }
}
