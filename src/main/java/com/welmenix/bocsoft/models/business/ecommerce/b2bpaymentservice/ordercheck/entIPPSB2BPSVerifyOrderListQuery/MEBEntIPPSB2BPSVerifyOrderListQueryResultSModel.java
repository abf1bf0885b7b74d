/*
 * Maps the list response for orders awaiting review onto this model. parseResultModel casts the
 * untyped response and copies the pending count and total amount. It then converts each payer
 * account entry into an MEBPayerListResult and each order entry into an MEBListResult, appends
 * them to payerList and list, and returns this instance.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery.MABIIEntIPPSB2BPSVerifyOrderListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery.MABIIListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery.MABIIPayerListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：待复核订单查询(列表)
 */

public class MEBEntIPPSB2BPSVerifyOrderListQueryResultSModel extends MEBBaseResultModel<MEBEntIPPSB2BPSVerifyOrderListQueryResultSModel> {
    //待复核笔数
    public String verifyTotalCount;
    //待复核订单总金额
    public String verifyTotalAmount;
    //付款账户列表
    public List<MEBPayerListResult> payerList = new ArrayList<>();
    //订单列表
    public List<MEBListResult> list = new ArrayList<>();

    @Override
    public MEBEntIPPSB2BPSVerifyOrderListQueryResultSModel parseResultModel(Object resultModel) {
        MABIIEntIPPSB2BPSVerifyOrderListQueryResult result = (MABIIEntIPPSB2BPSVerifyOrderListQueryResult) resultModel;
        this.verifyTotalCount = result.getVerifyTotalCount();
        // Count and total amount stay strings as received; they are not recomputed from the order
        // entries below.
        this.verifyTotalAmount = result.getVerifyTotalAmount();

        // Payer accounts are converted before orders. Both loops append to lists this instance
        // already holds and keep response order, so a fresh instance per parse gives exactly the
        // response's entries.
        for (MABIIPayerListResult mcPayerListResult : result.getPayerList()) {
            MEBPayerListResult payerListResult = new MEBPayerListResult();
            payerListResult.paymentAccountID = mcPayerListResult.getPaymentAccountID();
            payerListResult.paymentNumber = mcPayerListResult.getPaymentNumber();
            payerListResult.paymentName = mcPayerListResult.getPaymentName();
            this.payerList.add(payerListResult);
        }
        // Each order copies eleven fields one to one, with the timestamp as separate seconds and
        // nanosecond strings; a null list from getList would throw NullPointerException here.
        for (MABIIListResult mcListResult : result.getList()) {
            MEBListResult listResult = new MEBListResult();
            listResult.orderNo = mcListResult.getOrderNo();
            listResult.transactionSeqNo = mcListResult.getTransactionSeqNo();
            listResult.orderTime = mcListResult.getOrderTime();
            listResult.merchantName = mcListResult.getMerchantName();
            listResult.receiptAccount = mcListResult.getReceiptAccount();
            listResult.payeeAccountName = mcListResult.getPayeeAccountName();
            listResult.currency = mcListResult.getCurrency();
            listResult.orderAmountBii = mcListResult.getOrderAmountBii();
            listResult.orderStatus = mcListResult.getOrderStatus();
            listResult.timestampTime = mcListResult.getTimestampTime();
            listResult.timestampNanos = mcListResult.getTimestampNanos();
            this.list.add(listResult);
        }
        return this;
    }
}
