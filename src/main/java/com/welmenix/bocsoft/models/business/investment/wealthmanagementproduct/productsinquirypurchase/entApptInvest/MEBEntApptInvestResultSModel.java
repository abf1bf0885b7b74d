/*
 * Turns an appointment-investment response into this model. parseResultModel casts its argument to
 * MABIIEntApptInvestResult, copies each getter's value into the matching public field and returns
 * this. All twenty-one fields are rewritten on every call, so nothing from an earlier response
 * survives on a reused instance. A wrongly typed argument fails at the cast, and a null argument
 * fails at the first getter.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvest.MABIIEntApptInvestResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 *         公司理财预约投资返回Setter、Getter
 */
public class MEBEntApptInvestResultSModel
		extends MEBBaseResultModel<MEBEntApptInvestResultSModel> {

    /**
     * Compared with the request, the response adds account details (tranType, accountNo,
     * accountName, bankName, currency) and status, and has no wealthAccountId or token.
     */
    public String transactionId        ;  	//  交易流水号
    public String tranType             ;  	//交易账号类型 	
    public String accountNo            ;  	//账号
    public String accountName  		; 	//账号户名
    public String bankName  			; 	//账户开户行名称
    public String currency   			; 	//账号币种
    public String productName 			; 	//产品名称
    public String productCode 			;  	//产品代码
    public String minBuyAmount ; 		//购买基数金额
    public String minAppendAmount; 	//追加认购基数金额
    public String interestBeginDate ; 	//起息日期
    public String endDate; 			//结息日期
    public String buyBaseAmount ; 		//认购基数金额
    public String cashRemit            ;  	//钞汇标识	
    public String apptAmt     			;  	//预约金额    
    public String bankOperatorId     	;  	//柜员号
    public String furInf               ;  	//发送到核心的附言
    public String effecDate        ;       //生效日期
    public String status        ;          //状态	
    
    public String saleFromDate; //认购起始日
    public String saleToDate; //认购截止日

    
    @Override
    public MEBEntApptInvestResultSModel parseResultModel(Object model) {
        // The caller must pass a MABIIEntApptInvestResult; any other type throws
        // ClassCastException here.
        MABIIEntApptInvestResult entity = (MABIIEntApptInvestResult) model;

        this.transactionId = entity.getTransactionId();       //  交易流水号
        this.tranType = entity.getTranType();             //交易账号类型
        this.accountNo = entity.getAccountNo();           //账号
        this.accountName = entity.getAccountName();       //账号户名
        this.bankName = entity.getBankName();            //账户开户行名称
        this.currency = entity.getCurrency();            //账号币种
        this.productName = entity.getProductName();       //产品名称
        this.productCode = entity.getProductCode();       //产品代码
        this.minBuyAmount = entity.getMinBuyAmount();
        this.minAppendAmount = entity.getMinAppendAmount();
        this.interestBeginDate =  entity.getInterestBeginDate() ; 
        this.endDate =  entity.getEndDate() ; 
        this.buyBaseAmount =  entity.getBuyBaseAmount() ; 
        this.cashRemit = entity.getCashRemit();            //钞汇标识
        this.apptAmt = entity.getApptAmt();          //预约金额
        this.bankOperatorId = entity.getBankOperatorId();      //柜员号
        this.furInf = entity.getFurInf();
        this.effecDate = entity.getEffecDate();
        // The status string is stored as received; nothing in this class interprets its values.
        this.status = entity.getStatus();
        this.saleFromDate = entity.getSaleFromDate();
        this.saleToDate = entity.getSaleToDate(); 

        // Returning this lets the parsed instance serve as the method's result, as the generic
        // base type expects.
        return this;
    }
}
