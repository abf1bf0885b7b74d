package com.welmenix.bocsoft.models.business.canceltrade;

/**
 * One transaction to retrieve: its id and the timestamp the list gave it, which the server checks
 * to refuse a transaction changed since it was listed.
 */
public class MEBWaitRetrieveListParamsModel {
    private String transId;
    private String timestampTime;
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
