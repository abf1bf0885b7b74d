/*
 * Serializable holder for four strings: a transaction id, a need-sign flag, and a timestamp split
 * into time and nanos parts. They are set and read through plain accessors with no checks or
 * conversion.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

import java.io.Serializable;

public class MABIIWaitAuthListParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private String transId;
    private String isNeedSign;
    /**
     * The same two timestamp names are used as keys in each transSignList entry of the pass-sign
     * request body.
     */
    private String timestampTime;
    private String timestampNanos;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getIsNeedSign() {
        return isNeedSign;
    }

    public void setIsNeedSign(String isNeedSign) {
        this.isNeedSign = isNeedSign;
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
