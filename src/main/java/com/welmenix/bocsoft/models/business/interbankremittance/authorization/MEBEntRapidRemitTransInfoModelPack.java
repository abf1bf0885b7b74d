/*
 * Plain holder of sixteen string fields describing one remittance transaction. It has no methods,
 * and none of the parsing shown here fills it.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

public class MEBEntRapidRemitTransInfoModelPack {
    public String transId;
    public String businessId;
    public String payerName;
    public String payerActno;
    public String payeeName;
    public String payeeActno;
    public String amount;
    public String transType;
    public String batSeq;
    public String transStatus;
    public String submitDate;
    public String abnormalFlag;
    public String timestampNanos;
    public String isNeedSign;
    public String returnCode;
    public String timestampTime;
}
