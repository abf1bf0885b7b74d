/*
 * Holds one entry that the verify-submit request sends to the server: a transaction serial plus a
 * timestamp split into time and nanos parts, all strings. MABIIEntRapidVerifySubmitParams reads
 * the three getters into the keys transId, timestampTime and timestampNanos, dropping any that are
 * null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit;

import java.io.Serializable;

public class MABIIWaitVerifyListParams implements Serializable {

    private static final long serialVersionUID = 1L;
    private String transId;//交易流水
    private String timestampTime;//时间戳time
    private String timestampNanos;//时间戳nanos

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
