/*
 * Copies the balance query response onto this model. parseResultModel casts the untyped response
 * to the interface-layer result, takes over current balance, usable balance and currency, and
 * returns this instance.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSPaymentAccountBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSPaymentAccountBalanceQuery.MABIIEntIPPSB2BPSPaymentAccountBalanceQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * @describe：付款方账户余额查询
 */

public class MEBEntIPPSB2BPSPaymentAccountBalanceQueryResultSModel extends MEBBaseResultModel<MEBEntIPPSB2BPSPaymentAccountBalanceQueryResultSModel> {
    //当前余额
    public String currentBalance;
    //可用余额
    public String usableBalance;
    //币种
    public String currency;

    @Override
    public MEBEntIPPSB2BPSPaymentAccountBalanceQueryResultSModel parseResultModel(Object resultModel) {
        MABIIEntIPPSB2BPSPaymentAccountBalanceQueryResult PABQResult = (MABIIEntIPPSB2BPSPaymentAccountBalanceQueryResult) resultModel;
        // Balances stay strings exactly as received; nothing here parses or rounds them, so any
        // numeric use must convert them first.
        this.currentBalance = PABQResult.getCurrentBalance();
        this.usableBalance = PABQResult.getUsableBalance();
        this.currency = PABQResult.getCurrency();
        return this;
    }
}
