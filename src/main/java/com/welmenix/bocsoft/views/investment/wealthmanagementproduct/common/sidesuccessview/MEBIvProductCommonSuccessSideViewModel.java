/*
 * Public string fields read by the success detail view to fill its tables. Amounts, dates and
 * codes are all kept as strings and start as null.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.sidesuccessview;

public class MEBIvProductCommonSuccessSideViewModel {

    public String transactionId;

    public String productCode;

    public String productName;

    public String minBuyAmount;

    public String minAppendAmount;

    public String apptAmt;

    public String trfAmt;

    public String freDay;

    public String interestBeginDate;

    public String endDate;

    public String buyBaseAmount;

    public String cashRemit;

    public String effecDate;

    public String bankOperatorId;

    public String accountName;

    public String currency;

    public String bankName;

    public String accountNo;

    public String furInf;


    public  String contractNo;

    public  String tranType;

    public  String status;

    /**
     * "0" selects the appointment layout; any other value selects the term layout.
     */
    public  String investType;


}
