/*
 * Holds one row of the remittance record list as public strings, filled by
 * MEBEntCbrQueryListResultSModel, which copies each of the twenty-two fields from the matching
 * getter. The fixed serialVersionUID keeps serialized rows compatible under Java serialization
 * rules as long as the id stays 1L.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import java.io.Serializable;

public class MEBEntSettleQueryListEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    public String abnormalFlag;
    public String batSeq;
    public String cusSeq;
    public String dealDate;
    public String firstOpr;
    public String firstSubmitDate;
    public String furInfo;
    public String isNeedSign;
    public String otherActno;
    public String payeeActno;
    public String payeeName;
    public String payerName;
    public String purchaseActno;
    public String remitAmount;
    public String remitCurrencyCode;
    public String remitPaymentDate;
    public String returnCode;
    public String spotActno;
    public String timestampNanos;
    public String timestampTime;
    public String transId;
    public String transStatus;
}
