/*
 * Receives the head-office lookup reply and stores the head bank code and name from it.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps.MABIIEntPayment2BankByCnapsResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 跨行汇款  填写汇款  -商户网上银行
 * 根据银行CNAPS号查询总行
 */

public class MEBEntPayment2BankByCnapsResultSModel extends MEBBaseResultModel<MEBEntPayment2BankByCnapsResultSModel> {

    /** 汇总行代码 */
    public String payBankCode;
    /** 汇总行名称 */
    public String payBankName;

    @Override
    public MEBEntPayment2BankByCnapsResultSModel parseResultModel(Object responseModel) {

        // Another response type makes this cast throw ClassCastException. Both fields are
        // overwritten on each call, and the same instance is returned.
        MABIIEntPayment2BankByCnapsResult entPayment2BankByCnapsResult = (MABIIEntPayment2BankByCnapsResult) responseModel;
        payBankCode = entPayment2BankByCnapsResult.getPayBankCode();
        payBankName = entPayment2BankByCnapsResult.getPayBankName();
        return this;
    }

}
