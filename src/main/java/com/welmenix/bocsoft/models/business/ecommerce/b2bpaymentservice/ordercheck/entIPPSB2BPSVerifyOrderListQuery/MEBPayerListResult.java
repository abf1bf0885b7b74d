package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery;

/**
 * @describe：待复核订单查询（列表）
 */

public class MEBPayerListResult {
    //支付账户ID
    public String paymentAccountID;
    //帐号
    public String paymentNumber;
    //账户名称
    public String paymentName;
}
