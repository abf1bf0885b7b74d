/*
 * Holds one order that passed signed batch authorization, filled in parseResultModel of the signed
 * submit result. Unlike the submit-package success row, it has no transactionSeqNo or timestamp
 * fields.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit;

public class MEBSuccessListResult  {
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 付款账号
     */
    public String payAccountNo;
    /**
     * 交易货币
     */
    public String currency;
    /**
     * 交易金额
     */
    public String orderAmountBii;
    /**
     * 收款商户名称
     */
    public String merchantName;
    /**
     * 收款账号
     */
    public String receiptAccount;
    /**
     * 收款账户名称
     */
    public String payeeAccountName;
    /**
     * 订单日期：格式：YYYYMMDDHHMMSS
     */
    public String orderTime;
    /**
     * 交易状态：0待授权，1已授权
     */
    public String transactionStatus;
}
