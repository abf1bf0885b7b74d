/*
 * Plain holder of string values for one product agreement detail, grouped into product/order,
 * account and agreement fields. The detail view reads these public fields directly to fill its
 * three tables. Amounts, dates and codes are all kept as strings, so formatting and code-to-text
 * conversion happen only at display time.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.orderproductagreement;

public class MEBIvProductCommonOrderProductAgreementDetailModel {
	
	//order
	public String productCode ;
	public String productName ;
	public String minBuyAmount ;
	public String minAppendAmount ;
	public String periodContinueType ;
	public String interestBeginDate ;
	public String endDate ;
	public String buyBaseAmount ;
	public String cashRemit ;
	public String brandName ;
	public String saleStatus ;
	public String saleFromDate ;
	public String saleToDate ;
	/**
	 * The detail view treats "0" as an appointment agreement and any other value, null included,
	 * as a term agreement.
	 */
	public String investType;
	public String contactStatus;
	
	public String productRisklvl;//产品风险级别
	public String periodicalFlag;//定期标示
	public String expectedYieldPerYear;//预计年收益率
	public String termType;//期限类型
	public String freDay;//周期赎回天数（如有按期赎回定投每期间隔天数
	public String period;//期限   
	public String buyPrice;//购买基价    产品现行净值
    public String productCurrencyCode;
    public String purchaseChargeStyle;
	//account
	public String accountName ;
	public String accountNo ;
	public String bankName ;
	public String currency ;
	
	//agreement
	public String contractNo ;
    public String tranType ;
    public String effecDate ;
    public String bankOperatorId ;
    
    public String trfAmt ;
    public String apptAmt ;

    public String fitPeople ;
    public String furInf ;
    
    public String status;
	public String transactionId;
	
}
