package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery;

/**
 * @describe：待复核订单查询（列表）
 */

public class MEBListResult {
    //订单编号
    public String orderNo;
    //交易流水号
    public String transactionSeqNo;
    //订单时间
    public String orderTime;
    //特约商户名称
    public String merchantName;
    //收款帐号
    public String receiptAccount;
    //收款帐号名字
    public String payeeAccountName;
    //币种
    public String currency;
    //订单金额
    public String orderAmountBii;
    //订单状态
    public String orderStatus;
    //交易时间戳(秒级时间戳)交易时间戳(秒)
    public String timestampTime;
    //交易时间戳(纳秒)
    public String timestampNanos;
}
