/*
 * Holds one item to cancel for the rapid-cancel request: a transaction ID and a time stamp split
 * into two strings. MABIIEntRapidCancelSubmitParams reads them through the getters and writes them
 * as "transId", "timestampTime" and "timestampNanos".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit;

import java.io.Serializable;

public class MABIIWaitCancelListParams implements Serializable {

    /**
     * Fixed version for Java serialization of this Serializable type.
     */
    private static final long serialVersionUID = 1L;

    /** 交易序列号 */
    private String transId;

    private String timestampTime;

    /**
     * Any of the three fields left null is left out of the request entry, since the request uses
     * putOpt.
     */
    private String timestampNanos;

    /**
     * transId
     * 
     * @return the transId
     */
    public String getTransId() {
        return transId;
    }

    /**
     * @param transId
     *            the transId to set
     */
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
