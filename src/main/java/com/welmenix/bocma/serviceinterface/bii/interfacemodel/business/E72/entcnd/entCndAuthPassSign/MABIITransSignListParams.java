/*
 * Holds four request strings for one transaction. The caller sets them through setters and reads
 * them back unchanged through getters. Nothing here validates, converts or serializes them, so any
 * checks and the mapping to request keys happen wherever the getters are read.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign;

import java.io.Serializable;

/**
 * BII请求参数
 */
public class MABIITransSignListParams implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 定义区
     */
    private String transId;
    /**
     * The timestamp travels as two separate strings, stored exactly as given.
     */
    private String timestampTime;
    private String timestampNanos;
    private String isNeedSign;
    /**
     * 实现方法区（get/set）
     */

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public void setIsNeedSign(String isNeedSign) {
        this.isNeedSign = isNeedSign;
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

    public String getIsNeedSign() {
        return isNeedSign;
    }


}
