/*
 * Plain holder for one receipt check result row; its fields are public strings with no parsing or
 * defaults.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptverify;

/**
 * 回单验证-返回列表项
 */
public class MEBEntReceiptVerifyQueryResultsListModel  {
    public String chargeType;
    public String chargeTypeMsg;
    public String chargeAmount;
    public String chargeAmountCurr;
    public String chargeCycle;
    public String feeAccNo;
    public String signCnt ;
}
