/*
 * Serializable holder for one transaction entry: a transaction id and a client timestamp split
 * into a time part and a nanosecond part. All three are kept as strings with plain getters and
 * setters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign;

import java.io.Serializable;

/**
 * 待授权交易列表
 *
 */
public class MABIITransSignListParams implements Serializable{
    private static final long serialVersionUID = 1L;

    /** 交易流水号 */
    private String transId;

    /** 客户端时间戳 */
    private String timestampTime;

    /** 客户端时间戳纳秒 */
    private String timestampNanos;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
