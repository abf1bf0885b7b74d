/*
 * Plain holder of four string fields, transId, isNeedSign, timestampTime and timestampNanos, with
 * no behavior.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

public class MEBEntRapidRemitAuthoriizeInfoSModel {
    public String transId;
    public String isNeedSign;
    public String timestampTime;
    public String timestampNanos;
}
