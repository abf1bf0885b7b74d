/*
 * Plain holder for one remittance transaction: the same sixteen string fields as
 * MEBEntRapidRemitTransInfoModelPack plus transTime. MEBEntRapidRemitAuthPassSignResultSModel
 * fills eleven or twelve of them per entry and leaves the rest null.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

public class MEBEntRapidRemitTransInfoSModelPack {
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
    public String transTime;
}
