/*
 * Holds one cross-border remittance row as 22 string fields, kept exactly as received. The
 * query-list and repeal-submit result models fill it from the service's row objects, making one
 * instance per row and copying each field under the same name.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel;

public class MEBEntSettleCancelQueryListEntity {
    public String transId;
    public String cusSeq;
    public String payerName;
    public String spotActno;
    public String purchaseActno;
    public String otherActno;
    public String remitCurrencyCode;
    public String remitAmount;
    public String payeeName;
    public String payeeActno;
    public String firstOpr;
    public String furInfo;
    public String firstSubmitDate;
    public String dealDate;
    public String transStatus;
    public String returnCode;
    public String batSeq;
    public String isNeedSign;
    public String timestampTime;
    public String timestampNanos;
    public String abnormalFlag;
    public String remitPaymentDate;
}
