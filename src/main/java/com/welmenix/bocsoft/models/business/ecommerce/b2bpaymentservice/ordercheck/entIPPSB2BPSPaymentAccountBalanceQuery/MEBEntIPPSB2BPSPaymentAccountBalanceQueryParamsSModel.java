/*
 * Wraps the payment account ID for a payer balance query and turns it into the interface-layer
 * params object the query needs.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSPaymentAccountBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSPaymentAccountBalanceQuery.MABIIEntIPPSB2BPSPaymentAccountBalanceQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @describe：付款方账户余额查询
 */

public class MEBEntIPPSB2BPSPaymentAccountBalanceQueryParamsSModel extends MEBBaseParamsModel {
    //支付账户ID
    public String paymentAccountID;

    @Override
    public Object transformParamsModel() {
        MABIIEntIPPSB2BPSPaymentAccountBalanceQueryParams PABQParams = new MABIIEntIPPSB2BPSPaymentAccountBalanceQueryParams();
        // The field is copied as is; a null or empty ID is passed on without any check.
        PABQParams.setPaymentAccountID(paymentAccountID);
        return PABQParams;
    }
}
