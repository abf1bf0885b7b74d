/*
 * Carries a bank's CNAPS code so that the head-office lookup request, a
 * MABIIEntPayment2BankByCnapsParams, can be built from it.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps.MABIIEntPayment2BankByCnapsParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 跨行汇款  填写汇款  -商户网上银行
 * 根据银行CNAPS号查询总行
 */

public class MEBEntPayment2BankByCnapsParamsSModel extends MEBBaseParamsModel{

    /** 银行cnaps号 */
    public String cnapsCode;

    /**
     * Each call builds a new request holding only cnapsCode.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntPayment2BankByCnapsParams entPayment2BankByCnapsParams = new MABIIEntPayment2BankByCnapsParams();
        entPayment2BankByCnapsParams.setCnapsCode(cnapsCode);
        return entPayment2BankByCnapsParams;
    }
}
