/*
 * Holds one order entry for a batch authorization request as four strings: a sequence number, a
 * sign flag and a client timestamp split into seconds and nanoseconds.
 * MABIIEntIPPSB2BPSAuthOrderSubmitParams reads these getters to build each element of its
 * authOrderList array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit;

import java.io.Serializable;

/**
 *Function:授权列表参数
 */
public class MABIIAuthOrderListParams implements Serializable{


    private static final long serialVersionUID = 1L;
    /**
     *授权请求流水号
     */
    private String transactionSeqNo;
    /**
     *是否需要签名
     */
    private String isNeedSign;
    /**
     *客户端时间戳  秒
     */
    private String timestampTime;
    /**
     *客户端时间戳  纳秒
     */
    private String timestampNanos;

    /**
     * Values are stored as given. A null value is left out of the serialized entry, because the
     * request builder writes each one with putOpt.
     */
    public void setTransactionSeqNo(String transactionSeqNo) {
        this.transactionSeqNo = transactionSeqNo;
    }

    public void setIsNeedSign(String isNeedSign) {
        this.isNeedSign = isNeedSign;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public String getTransactionSeqNo() {
        return transactionSeqNo;
    }

    public String getIsNeedSign() {
        return isNeedSign;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }
}
