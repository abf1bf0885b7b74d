/*
 * Holds one remittance record as 22 plain strings whose names match the fields the query and
 * signing result parsers copy, with no conversion or logic of its own.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrQueryAuthList;

public class MEBCbrQueryAuthListResult {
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
