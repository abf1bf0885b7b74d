/*
 * Carries one order to authorize: transactionSeqNo, isNeedSign and the two timestamp parts. The
 * submit request builder copies each one as is into a MABIIAuthOrderListParams.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit;

import java.io.Serializable;

public class MEBAuthOrderListParams implements Serializable{

    public static final long serialVersionUID = 1L;
    /**
     * 交易流水号（订单号）
     */
    public String transactionSeqNo;
    /**
     * 是否需要验证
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
