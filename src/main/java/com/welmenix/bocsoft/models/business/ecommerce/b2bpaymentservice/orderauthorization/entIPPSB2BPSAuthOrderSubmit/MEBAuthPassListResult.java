/*
 * Holds one order from the submit reply that still needs a signature, filled in parseResultModel
 * of the submit result.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit;

/**
 * transactionSeqNo, timestampTime and timestampNanos match the three fields that
 * MEBOrderAuthSignListParams sends in the signed submit request.
 */
public class MEBAuthPassListResult  {
    /**
     * 交易流水号
     */
    public String transactionSeqNo;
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
    /**
     * 时间戳年月日时分秒
     */
    public String timestampTime;
    /**
     * 时间戳纳秒
     */
    public String timestampNanos;
}
