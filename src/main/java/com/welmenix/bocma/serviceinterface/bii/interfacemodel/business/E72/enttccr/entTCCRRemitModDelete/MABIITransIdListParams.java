/*
 * Holds a transaction id and a timestamp split into two string parts, with only getters and
 * setters. It is Serializable and has no JSON mapping, so values leave it only through the
 * getters. Nothing checks or combines the two timestamp parts, and fields that are never set read
 * as null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete;

import java.io.Serializable;

public class MABIITransIdListParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private String transId;        //转账服务交易流水号
    private String timestampTime;//TTime
    private String timestampNanos;//TNanos

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public String getTransId() {
        return transId;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }
}
