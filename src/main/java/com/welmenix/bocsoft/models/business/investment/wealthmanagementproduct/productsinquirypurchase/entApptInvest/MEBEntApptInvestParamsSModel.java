/*
 * Carries a corporate wealth appointment-investment request. Callers set the public fields, and
 * reset blanks all sixteen of them. transformParamsModel copies every field into a new
 * MABIIEntApptInvestParams. Along with the booking values (account, product, amount, effective
 * date, operator, note, token), the request also carries product details such as name, base
 * amounts and sale and interest dates. These pass through unchanged.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvest.MABIIEntApptInvestParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 *         公司理财预约投资请求Setter、Getter
 */
public class MEBEntApptInvestParamsSModel extends MEBBaseParamsModel {

	public String wealthAccountId;    	//理财账户标识
	public String productCode;   		//产品代码
	public String cashRemit;   	 	//钞汇标识
	public String apptAmt;    	 	//预约金额
	public String effecDate;   	 	//生效日期
	public String bankOperatorId;   	//柜员号
	public String furInf;    	   		//发送到核心的附言
	public String token;    			//令牌
	
	/**
	 * These product details go into the request object next to the booking fields above; no field
	 * here is derived from another.
	 */
	public String productName; 			//产品名称
	public String minBuyAmount; 		//购买基数金额
	public String minAppendAmount; 		//追加认购基数金额
	public String interestBeginDate; 	//起息日期
	public String endDate; 				//结息日期
	public String buyBaseAmount; 		//认购基数金额
	
	public String saleFromDate; 		//认购起始日
	public String saleToDate; 			//认购截止日


	 /**
	  * Sets all sixteen fields to the empty string rather than null. After reset,
	  * transformParamsModel passes "" for each value, whereas a fresh instance passes null until
	  * fields are assigned.
	  */
	 public void reset(){
			this.wealthAccountId = "";                             //  理财账户标识
			this.productCode = "";                                 //  产品代码
			this.cashRemit = "";                                   //  钞汇标识
			this.apptAmt = "";                                     //  预约金额
			this.effecDate = "";                                   //  生效日期
			this.bankOperatorId = "";                              //  柜员号
			this.furInf = "";                                      //  发送到核心的附言
			this.token = "";                                       //  令牌
			
			this.productName =""; 					//	产品名称
			this.minBuyAmount ="";					//	购买基数金额
			this.minAppendAmount="";				//	追加认购基数金额
			this.interestBeginDate =""; 			//	起息日期
			this.endDate=""; 						//	结息日期
			this.buyBaseAmount =""; 				//	认购基数金额
			
			this.saleFromDate=""; 					//	认购起始日
			this.saleToDate=""; 					//	认购截止日

	    }

	
	@Override
	public Object transformParamsModel() {
		// Each call builds a new params object and copies all sixteen fields through setters of
		// the same name; the order of the setter calls does not depend on reset having run.
		MABIIEntApptInvestParams model = new MABIIEntApptInvestParams();
		model.setWealthAccountId(wealthAccountId);
		model.setProductCode(productCode);
		model.setCashRemit(cashRemit);
		model.setApptAmt(apptAmt);
		model.setEffecDate(effecDate);
		model.setBankOperatorId(bankOperatorId);
		model.setFurInf(furInf);
		model.setToken(token);
		model.setProductName(productName);
		model.setMinBuyAmount(minBuyAmount);
		model.setMinAppendAmount(minAppendAmount);
		model.setInterestBeginDate(interestBeginDate);
		model.setEndDate(endDate);
		model.setBuyBaseAmount(buyBaseAmount);
		
		model.setSaleFromDate(saleFromDate);
		model.setSaleToDate(saleToDate);
		return model;
	}
}
