package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign;

import java.io.Serializable;

/**
 * request参数  jsonarray 
 */
public class MABIITransSignListParams implements Serializable {

    /**
     * Holds one row to sign. MABIIEntCbrAuthSignParams copies these three values into each
     * transSignList element and leaves out any that are null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Values stay strings, so the timestamps go back exactly as the query returned them.
     */
    private String transId;// 交易识别号

    private String timestampTime;// 时间戳

    private String timestampNanos;// 纳秒时间戳

    /**
     * @param transId 要设置的 transId
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * @param timestampTime 要设置的 timestampTime
     */
    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    /**
     * @param timestampNanos 要设置的 timestampNanos
     */
    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    /**
     * @return transId
     */
    public String getTransId() {
        return transId;
    }

    /**
     * @return timestampTime
     */
    public String getTimestampTime() {
        return timestampTime;
    }

    /**
     * @return timestampNanos
     */
    public String getTimestampNanos() {
        return timestampNanos;
    }

}
