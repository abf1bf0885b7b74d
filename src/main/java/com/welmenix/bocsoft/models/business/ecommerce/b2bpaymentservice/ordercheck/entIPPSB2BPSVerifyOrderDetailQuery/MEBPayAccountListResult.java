package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderDetailQuery;

/**
 * @describe：待复核订单查询(详情)
 */

public class MEBPayAccountListResult {
    //支付账户ID
    public String paymentAccountID;
    //帐号
    public String paymentNumber;
    //银行账户名字
    public String paymentName;
}
