/*
 * Holds the fields of a corporate wealth-product share redemption request as public strings and
 * copies them into a MABIIEntFinWealthProductRedemptionParams through transformParamsModel.
 * Callers assign the fields directly and then call transformParamsModel, which reads whatever
 * values are present at that moment. No value is parsed, checked or converted here: flags such as
 * redeemFlag and amounts such as tradedShares travel as text. A field that was never assigned is
 * passed to its setter as null. toString renders every field as one line of text.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinwealthproductredemption;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductRedemption.MABIIEntFinWealthProductRedemptionParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 
 *         公司理财产品份额赎回请求Setter
 *         
 */
public class MEBEntFinWealthProductRedemptionParamsSModel extends MEBBaseParamsModel {
	
    /**
     * Fields start as null and change only when a caller assigns them; nothing in this class sets
     * a default.
     */
    public String wealthAccountId;            //  理财账户标识
    public String productCode;                //  产品代码
    public String productName;                //  产品名称
    public String currencyCode;               //  币种
    public String expectedYieldPerYear;       //  理财产品的预期年化收益率
    public String tradedPrice;                //  申购价格 
    public String interestBeginDate;          //  理财产品的起息日期
    public String endDate;                    //  理财产品的到期日期
    public String holdingShares;              //  理财持有总份额
    public String availableShares;            //  可用份额 
    public String redeemPrice;                //  赎回价格
    public String payProfit;                  //  返回理财收益 
    public String redeemFlag;                 //  理财产品份额是否可以赎回 true:是
    public String partiallyRedeemFlag;        //  理财产品份额是否可以份额赎回  true:是
    public String reviseBonusTypeFlag;        //  分红方式是否可以修改  true:是
    public String bonusType;                  //  分红方式  1:现金分红  2:红利再投资
    public String minHodingShares;            //  同一产品存续期内，单个客户理财账户保留份额、累计申购金额的低值
    public String cashRemit;                  //  钞汇标识  1:钞 2:汇
    public String redeemBeginAmount;          //  形式赎回的起始份额 以份额形式赎回， 第一次赎回的最低起始份额。
    /**
     * Example from the field note: with a begin amount of 1000 and a base of 100, redeeming 1300
     * shares fits the multiple rule and 1350 does not; nothing in this class applies that rule, it
     * only carries both values.
     */
    public String redeemBaseShares;           //  形式赎回的基数份额 以份额形式赎回， 在起始份额的基础上，赎回的份额必须是基数份额的整数倍。
    public String tradedShares;               //  交易份额
    public String furInf;                     //  交易发送者的附言信息
    /**
     * The token is copied like any other field; this class neither creates nor checks it.
     */
    public String token;                      //  防重标识 

    @Override
    public Object transformParamsModel() {
    	// A new request object is built on every call, so repeated calls return separate instances
    	// filled from the same fields.
    	MABIIEntFinWealthProductRedemptionParams model = new MABIIEntFinWealthProductRedemptionParams();
    	// The setters run in alphabetical order rather than declaration order, but each of the 23
    	// fields is copied exactly once, by the setter with the matching name.
    	model.setAvailableShares(availableShares);
		model.setBonusType(bonusType);
		model.setCashRemit(cashRemit);
		model.setCurrencyCode(currencyCode);
		model.setEndDate(endDate);
		model.setExpectedYieldPerYear(expectedYieldPerYear);
		model.setFurInf(furInf);
		model.setHoldingShares(holdingShares);
		model.setInterestBeginDate(interestBeginDate);
		model.setMinHodingShares(minHodingShares);
		model.setPartiallyRedeemFlag(partiallyRedeemFlag);
		model.setPayProfit(payProfit);
		model.setProductCode(productCode);
		model.setProductName(productName);	
		model.setRedeemFlag(redeemFlag);
		model.setRedeemBaseShares(redeemBaseShares);
		model.setRedeemBeginAmount(redeemBeginAmount);
		model.setRedeemPrice(redeemPrice);
		model.setReviseBonusTypeFlag(reviseBonusTypeFlag);
		model.setToken(token);
		model.setTradedPrice(tradedPrice);
		model.setTradedShares(tradedShares);
		model.setWealthAccountId(wealthAccountId);
        return model;
    }

	@Override
	public String toString() {
		// Built by plain concatenation, so null fields print as "null"; the text includes token
		// and furInf, so anything that logs it records those values too.
		return "MEBEntFinWealthProductRedemptionParamsSModel [wealthAccountId="
				+ wealthAccountId + ", productCode=" + productCode
				+ ", productName=" + productName + ", currencyCode="
				+ currencyCode + ", expectedYieldPerYear="
				+ expectedYieldPerYear + ", tradedPrice=" + tradedPrice
				+ ", interestBeginDate=" + interestBeginDate + ", endDate="
				+ endDate + ", holdingShares=" + holdingShares
				+ ", availableShares=" + availableShares + ", redeemPrice="
				+ redeemPrice + ", payProfit=" + payProfit + ", redeemFlag="
				+ redeemFlag + ", partiallyRedeemFlag=" + partiallyRedeemFlag
				+ ", reviseBonusTypeFlag=" + reviseBonusTypeFlag
				+ ", bonusType=" + bonusType + ", minHodingShares="
				+ minHodingShares + ", cashRemit=" + cashRemit
				+ ", redeemBeginAmount=" + redeemBeginAmount
				+ ", redeemBaseShares=" + redeemBaseShares + ", tradedShares="
				+ tradedShares + ", furInf=" + furInf + ", token=" + token
				+ "]";
	}
		
}
