/*
 * Holds one order that failed signed batch authorization, with the reason kept in errorMessage;
 * parseResultModel of the signed submit result fills every field.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit;

/**
 * All fields are strings, with no parsing of amounts or dates, and this class sets none of them
 * itself.
 */
public class MEBFailListResult  {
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
     * 订单状态：根据授权状态：0需授权，1已授权，2授权失败
     */
    public String transactionStatus;
    /**
     * 失败原因
     */
    public String errorMessage;
}
