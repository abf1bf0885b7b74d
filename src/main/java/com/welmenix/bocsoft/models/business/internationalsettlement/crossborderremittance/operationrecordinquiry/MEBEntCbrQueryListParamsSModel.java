/*
 * Collects the filter and paging criteria for listing cross-border remittance records and turns
 * them into a MABIIEntCbrQueryListParams. Callers set the public fields and then call
 * transformParamsModel. It copies each of the twenty-one fields to the setter of the same name
 * with no conversion, so criteria left unset arrive as null.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList.MABIIEntCbrQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCbrQueryListParamsSModel extends MEBBaseParamsModel {
    public String batSeq;
    public String composite;
    public String compositeFlag;
    public String cusSeq;
    public String dateType;
    public String endDate;
    public String firstOpr;
    /**
     * highLimit and lowLimit, like startIndex and pageSize, are strings. No range or ordering
     * check is made here, so a low limit above the high limit is passed on as is.
     */
    public String highLimit;
    public String lowLimit;
    public String otherAccId;
    public String pageSize;
    public String payeeActno;
    public String payeeName;
    public String payerName;
    public String purchaseAccId;
    public String spotAccId;
    public String remitCurrencyCode;
    public String startDate;
    public String startIndex;
    public String transId;
    public String transStatus;

    /**
     * 转化为ParamsModel
     */
    @Override
    public Object transformParamsModel() {
        // A new request is created on each call, so the same model can be transformed again after
        // its fields change.
        MABIIEntCbrQueryListParams params = new MABIIEntCbrQueryListParams();
        params.setBatSeq(batSeq);
        params.setComposite(composite);
        params.setCompositeFlag(compositeFlag);
        params.setCusSeq(cusSeq);
        params.setDateType(dateType);
        params.setEndDate(endDate);
        params.setFirstOpr(firstOpr);
        params.setHighLimit(highLimit);
        params.setLowLimit(lowLimit);
        params.setOtherAccId(otherAccId);
        params.setPageSize(pageSize);
        params.setPayeeActno(payeeActno);
        params.setPayeeName(payeeName);
        params.setPayerName(payerName);
        params.setPurchaseAccId(purchaseAccId);
        params.setRemitCurrencyCode(remitCurrencyCode);
        params.setSpotAccId(spotAccId);
        params.setStartDate(startDate);
        params.setStartIndex(startIndex);
        params.setTransId(transId);
        params.setTransStatus(transStatus);
        return params;
    }
}
