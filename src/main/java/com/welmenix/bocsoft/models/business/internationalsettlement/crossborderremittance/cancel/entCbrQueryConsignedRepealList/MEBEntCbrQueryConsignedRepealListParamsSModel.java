/*
 * Carries the filter and paging criteria for listing remittances that can be repealed.
 * transformParamsModel copies each of the 20 fields into the service's parameter object, using the
 * setter of the same name. Nothing is validated, defaulted or converted here, so null, empty or
 * malformed values reach the service as given.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrQueryConsignedRepealList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryConsignedRepealList.MABIIEntCbrQueryConsignedRepealListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * SModel:企业跨境可撤销交易列表查询-入参
 */
public class MEBEntCbrQueryConsignedRepealListParamsSModel extends MEBBaseParamsModel{

    /**
     * 照业务顺序需要的变量
     */
    //    已用变量
    public String composite;
    public String compositeFlag;
    public String spotAccId;
    public String purchaseAccId;
    public String otherAccId;
    public String payeeActno;
    public String dateType;
    /**
     * startDate and endDate are strings sent as-is, and their format and order are not checked
     * here.
     */
    public String startDate;
    public String endDate;
    public String remitCurrencyCode;
    /**
     * The amount bounds stay strings, so any number format check, and whether lowLimit is below
     * highLimit, is left to the caller or the service.
     */
    public String lowLimit;
    public String highLimit;
    public String payerName;
    public String payeeName;
    public String firstOpr;
    public String transId;
    public String cusSeq;
    public String batSeq;
    /**
     * Paging values are passed as strings without range checks, so a zero or negative pageSize
     * goes through unchanged.
     */
    public String startIndex;
    public String pageSize;


    @Override
    public Object transformParamsModel() {
        MABIIEntCbrQueryConsignedRepealListParams modParams = new MABIIEntCbrQueryConsignedRepealListParams();
        modParams.setComposite(composite);
        modParams.setCompositeFlag(compositeFlag);
        modParams.setSpotAccId(spotAccId);
        modParams.setPurchaseAccId(purchaseAccId);
        modParams.setOtherAccId(otherAccId);
        modParams.setPayeeActno(payeeActno);
        modParams.setDateType(dateType);
        modParams.setStartDate(startDate);
        modParams.setEndDate(endDate);
        modParams.setRemitCurrencyCode(remitCurrencyCode);
        modParams.setLowLimit(lowLimit);
        modParams.setHighLimit(highLimit);
        modParams.setPayerName(payerName);
        modParams.setPayeeName(payeeName);
        modParams.setFirstOpr(firstOpr);
        modParams.setTransId(transId);
        modParams.setCusSeq(cusSeq);
        modParams.setBatSeq(batSeq);
        modParams.setStartIndex(startIndex);
        modParams.setPageSize(pageSize);
        return modParams;
    }
}
