/*
 * Holds the four strings that identify one transaction to cancel.
 * MABIIEntCndCancelSubmitParams.serialJsonObject reads them through the getters and writes one
 * JSON object per instance, leaving out any value that is still null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit;

import java.io.Serializable;

/**
 * BII请求参数
 */
public class MABIIWaitCancelListParams implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 定义区
     */
private String transId;
    private String transType;
    /**
     * The timestamp is split into two strings, sent under the timestampTime and timestampNanos
     * keys.
     */
    private String timestampTime;
    private String timestampNanos;
    /**
     * 实现方法区（get/set）
     */

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    public String getTransType() {
        return transType;
    }


    public String getTimestampTime() {
        return timestampTime;
    }


    public String getTimestampNanos() {
        return timestampNanos;
    }

}
