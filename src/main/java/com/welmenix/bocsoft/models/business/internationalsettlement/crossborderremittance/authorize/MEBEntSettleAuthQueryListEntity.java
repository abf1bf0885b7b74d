/*
 * Holds one authorisation record as twenty-two public string fields with no logic, amounts and
 * dates included. MEBEntCbrAuthPassResultSModel fills one instance per item of its success, fail
 * and auth-sign lists, so any field added here must also be copied there.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize;

public class MEBEntSettleAuthQueryListEntity {

    public  String transId;

    public  String cusSeq;

    public  String payerName;

    public  String spotActno;

    public  String purchaseActno;

    public  String otherActno;

    public  String remitCurrencyCode;

    public  String remitAmount;

    public  String payeeName;

    public  String payeeActno;

    public  String firstOpr;

    public  String furInfo;

    public  String firstSubmitDate;

    public  String dealDate;

    public  String transStatus;

    public  String returnCode;

    public  String batSeq;

    public  String isNeedSign;

    public  String timestampTime;

    public  String timestampNanos;

    public  String abnormalFlag;

    public  String remitPaymentDate;

}
