/*
 * Serializable holder for one entry of the batch-delete request: a transaction id and two
 * timestamp strings. MABIIEntRemitModDeleteParams reads them through the getters and writes them
 * under transId, timestampTime and timestampNanos.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete;

import java.io.Serializable;

/**
 * Title: 企业汇款批量删除请求参数
 */

public class MABIITransIdListParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private String transId;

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

    /**
     * Unset fields stay null, and the request then leaves those keys out, because it writes them
     * with putOpt.
     */
    private String timestampTime;
    private String timestampNanos;


}
