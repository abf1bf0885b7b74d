/*
 * One entry of the signing request list: a transaction id and its signature timestamp, split into
 * time and nanosecond strings, which MEBEntCbrAuthSignParamsSModel copies into interface-layer
 * entries.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign;

import java.io.Serializable;

/**
 * @see java.io.Serializable
 */
public class MEBTransSignListParams implements Serializable{

    public static final long serialVersionUID = 1L;

    /**
     * 业务流水号
     */
    public String transId;

    /**
     * 签章时间
     */
    public String timestampTime;

    /**
     * 签章纳秒
     */
    public String timestampNanos;
}
