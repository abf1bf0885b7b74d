/*
 * Holds one pending-authorization order row as plain public strings, filled field by field in
 * parseResultModel of the list query result.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery;

/**
 * transactionSeqNo, isNeedSign, timestampTime and timestampNanos are the same four fields that
 * MEBAuthOrderListParams carries into the authorization submit request.
 */
public class MEBListResult  {
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 交易流水号
     */
    public String transactionSeqNo;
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
     * 订单状态：根据授权状态：0授权前，1已授权，2授权失败
     */
    public String orderStatus;
    /**
     * 是否需要签名验证：0不验签，1验签
     */
    public String isNeedSign;
    /**
     * 时间戳年月日时分秒
     */
    public String timestampTime;
    /**
     * 时间戳纳秒
     */
    public String timestampNanos;
}
