/*
 * Serializable holder for one transaction to cancel; MABIIEntRemitCancelSubmitParams reads its
 * three values through the getters to build each waitCancelList entry.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit;

import java.io.Serializable;

public class MABIIWaitCancelListParams implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A field left null is omitted from that entry's JSON rather than sent as null.
     */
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
