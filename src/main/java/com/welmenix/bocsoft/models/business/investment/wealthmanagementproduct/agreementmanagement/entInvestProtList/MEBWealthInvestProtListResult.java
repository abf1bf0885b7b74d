/*
 * Holds one entry of the wealth-account list reply as public String fields, with no logic of its
 * own.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList;

/**
 * In this code its fields are set only by MEBEntInvestProtListResultSModel.parseResultModel, each
 * from the source item's getter of the same name, and until then every field is null. Values are
 * kept as text, and no amount, date or rate is parsed.
 */
public class MEBWealthInvestProtListResult {
    public String contractNo;
    public String productCode;
    public String productName;
    public String productCurrencyCode;
    public String investType;
    public String apptAmt;
    public String trfAmt;
    public String contactStatus;
    public String accountNo;
    public String accountName;
    public String bankName;
    public String currency;
    public String minBuyAmount;
    public String minAppendAmount;
    public String interestBeginDate;
    public String endDate;
    public String buyBaseAmount;
    public String cashRemit;
    public String freDay;
    public String bankOperatorId;
    public String furInf;
    public String effecDate;
    public String periodContinueType;
    public String purchaseChargeStyle;
    public String saleFromDate;
    public String saleToDate;
    public String fitPeople;
    public String brandName;
    public String expectedYieldPerYear;
    public String buyPrice;
    public String period;
    public String saleStatus;
    public String productRisklvl;
    public String periodicalFlag;
    public String termType;
}
