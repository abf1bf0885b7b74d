/*
 * Carries one order to sign: its transactionSeqNo and the two timestamp parts, which
 * transformParamsModel copies into the signed submit request.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit;

import java.io.Serializable;

public class MEBOrderAuthSignListParams implements Serializable{

    public static final long serialVersionUID = 1L;
    /**
     * 交易流水号（订单号）
     */
    public String transactionSeqNo;
    /**
     * 时间戳年月日时分秒
     */
    public String timestampTime;
    /**
     * 时间戳纳秒
     */
    public String timestampNanos;
}
