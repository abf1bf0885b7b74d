/*
 * Maps the detail response for one order awaiting review onto this model. parseResultModel casts
 * the untyped response and copies its scalar order, payee and timestamp fields one to one. It then
 * converts each payment account entry into an MEBPayAccountListResult appended to list, and sets
 * payCategory last. The same instance is both filled and returned, so its fields hold response
 * data only after that call.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery.MABIIEntIPPSB2BPSVerifyOrderDetailQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery.MABIIPayAccountListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：待复核订单查询(详情)
 */

public class MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel extends MEBBaseResultModel<MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel> {
    //订单编号
    public String orderNo;
    //特约商户名称
    public String merchantName;
    //订单金额
    public String orderAmountBii;
    //备注
    public String orderNote;
    //订单状态
    public String orderStatus;
    //币种
    public String currency;
    //订单时间
    public String orderTime;
    //付款人名称
    public String payerName;
    //收款帐号
    public String receiptAccount;
    //收款账户名称
    public String payeeAccountName;
    //收款银行名称
    public String payeeBankName;
    //开户银行名称
    public String openBankName;
    //监控账号
    public String monitorAcctDisplay;
    //客户账号
    public String custAcctDisplay;
    //交易时间戳(秒级时间戳)交易时间戳(秒)
    public String timestampTime;
    //交易时间戳(纳秒)
    public String timestampNanos;
    //付款账户列表
    public List<MEBPayAccountListResult> list = new ArrayList<>();
    //支付类别
    public String payCategory;

    @Override
    public MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel parseResultModel(Object resultModel) {
        MABIIEntIPPSB2BPSVerifyOrderDetailQueryResult result = (MABIIEntIPPSB2BPSVerifyOrderDetailQueryResult) resultModel;
        this.orderNo = result.getOrderNo();
        this.merchantName = result.getMerchantName();
        this.orderAmountBii = result.getOrderAmountBii();
        this.orderNote = result.getOrderNote();
        this.orderStatus = result.getOrderStatus();
        this.currency = result.getCurrency();
        this.orderTime = result.getOrderTime();
        this.payerName = result.getPayerName();
        this.receiptAccount = result.getReceiptAccount();
        this.payeeAccountName = result.getPayeeAccountName();
        this.payeeBankName = result.getPayeeBankName();
        this.openBankName = result.getOpenBankName();
        this.monitorAcctDisplay = result.getMonitorAcctDisplay();
        this.custAcctDisplay = result.getCustAcctDisplay();
        // Both timestamp parts stay strings as received, with the seconds value and the nanosecond
        // value kept apart and not combined here.
        this.timestampTime = result.getTimestampTime();
        this.timestampNanos = result.getTimestampNanos();

        // Entries are appended to the list this instance already holds rather than to a new one,
        // so one parse on a fresh instance yields the response's entries in response order. A null
        // list from getList would throw NullPointerException here.
        for (MABIIPayAccountListResult mcListResult : result.getList()) {
            MEBPayAccountListResult model = new MEBPayAccountListResult();
            model.paymentAccountID = mcListResult.getPaymentAccountID();
            model.paymentNumber = mcListResult.getPaymentNumber();
            model.paymentName = mcListResult.getPaymentName();
            list.add(model);
        }
        // This is set after the loop, so if the loop throws, payCategory stays unset.
        this.payCategory = result.getPayCategory();
        return this;
    }
}
