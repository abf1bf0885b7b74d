/*
 * Holds the details of one entry awaiting authorisation, all as strings: a serial number, a flag
 * for offline signing, and a timestamp split into whole seconds and nanoseconds. It only stores
 * values; nothing here checks or converts them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth;

import java.io.Serializable;

public class MABIIWaitAuthListParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String transId; //流水号
    private String isNeedSign; //是否要脱机签名
    /**
     * The two timestamp parts are kept apart, so anyone rebuilding a time must read and parse
     * both.
     */
    private String timestampTime; //时间戳(秒数)
    private String timestampNanos; //时间戳(纳秒)

    public void setTransId(String transId) {
        this.transId = transId;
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

    public String getTransId() {
        return transId;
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
