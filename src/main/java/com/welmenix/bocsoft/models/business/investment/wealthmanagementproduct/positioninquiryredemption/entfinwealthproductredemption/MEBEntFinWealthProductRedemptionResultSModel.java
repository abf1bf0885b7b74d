/*
 * Takes a redemption response object, casts it to MABIIEntFinWealthProductRedemptionResult and
 * copies its values into this model's public strings, then returns the model itself. Each call to
 * parseResultModel overwrites all fourteen declared fields, so a reused instance keeps nothing
 * from an earlier response. An argument of another type makes the cast throw ClassCastException. A
 * null argument passes the cast and then throws NullPointerException at the first getter. While
 * parsing, redeemPrice and availableShares are also written to the Android debug log.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinwealthproductredemption;

import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductRedemption.MABIIEntFinWealthProductRedemptionResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 
 *         公司理财产品份额赎回返回Setter、Getter
 *         
 */
public class MEBEntFinWealthProductRedemptionResultSModel
        extends MEBBaseResultModel<MEBEntFinWealthProductRedemptionResultSModel> {
	
    /**
     * The field set matches the request model's redemption values but adds transactionId and has
     * no wealthAccountId, token, redeemFlag or bonusType.
     */
    public String transactionId       ;		//Y|String|交易流水号
    public String productCode         ;		//Y|String|产品代码
    public String productName         ;		//Y|String|产品名称
    public String currencyCode        ;		//Y|String|币种
    public String cashRemit           ;		//Y|String|钞汇标识：1：钞，2：汇
    public String partiallyRedeemFlag ;		//Y|String|理财产品份额是否可以份额赎回，true：是，false：否
    public String redeemPrice         ;		//Y|String|赎回价格(按份额赎回才有值)
    public String minHodingShares     ;		//Y|String|同一产品存续期内，单个客户保留份额、累计申购金额的最低值
    public String redeemBeginAmount   ;		//Y|String|形式赎回的起始份额；以份额形式赎回，第一次赎回的最低起始份额
    public String holdingShares	   ;		//Y|String|持有总份额(按份额赎回才有值)
    public String availableShares     ;		//Y|String|可用份额
    public String redeemBaseShares    ;		//Y|String|形式赎回的基数份额；以份额形式赎回，在起始份额的基础上，赎回的份额必须是基数份额的整数倍
    public String tradedShares        ;		//Y|String|交易份额[判断size为0和不为0，不为0就是可以]
    public String furInf			   ;		//Y|String|交易发送者的附言信息
    

	@Override
    public MEBEntFinWealthProductRedemptionResultSModel parseResultModel(Object model) {
    	// The caller must pass the matching result type; this line is where a wrong type fails.
    	MABIIEntFinWealthProductRedemptionResult result = (MABIIEntFinWealthProductRedemptionResult)model;

    	transactionId      = result.getTransactionId();		//Y|String|交易流水号
    	productCode        = result.getProductCode();		//Y|String|产品代码
    	productName        = result.getProductName();		//Y|String|产品名称
    	currencyCode       = result.getCurrencyCode();		//Y|String|币种
    	cashRemit          = result.getCashRemit();			//Y|String|钞汇标识：1：钞，2：汇
    	partiallyRedeemFlag= result.getPartiallyRedeemFlag();//Y|String|理财产品份额是否可以份额赎回，true：是，false：否
    	redeemPrice        = result.getRedeemPrice();		//Y|String|赎回价格(按份额赎回才有值)
    	// Log.d writes under the tag "_+_+_+" with the label joined directly to the value, so a
    	// null price appears as "redeemPricenull".
    	Log.d("_+_+_+", "redeemPrice"+redeemPrice);
    	minHodingShares    = result.getMinHodingShares();	//Y|String|同一产品存续期内，单个客户保留份额、累计申购金额的最低值
    	redeemBeginAmount  = result.getRedeemBeginAmount();	//Y|String|形式赎回的起始份额；以份额形式赎回，第一次赎回的最低起始份额
    	holdingShares	   = result.getHoldingShares();		//Y|String|持有总份额(按份额赎回才有值)
    	availableShares    = result.getAvailableShares();	//Y|String|可用份额
    	Log.d("_+_+_+", "availableShares"+availableShares);
    	redeemBaseShares   = result.getRedeemBaseShares();	//Y|String|形式赎回的基数份额；以份额形式赎回，在起始份额的基础上，赎回的份额必须是基数份额的整数倍
    	tradedShares       = result.getTradedShares();		//Y|String|交易份额[判断size为0和不为0，不为0就是可以]
    	furInf		       = result.getFurInf();            //Y|String|交易发送者的附言信息
        // Returning this satisfies the generic base type, so the parsed model itself is the
        // method's result.
        return this;
    }
    
    @Override
	public String toString() {
		// Lists all fourteen fields in declaration order, with null values shown as "null".
		return "MEBEntFinWealthProductRedemptionResultSModel [transactionId="
				+ transactionId + ", productCode=" + productCode
				+ ", productName=" + productName + ", currencyCode="
				+ currencyCode + ", cashRemit=" + cashRemit
				+ ", partiallyRedeemFlag=" + partiallyRedeemFlag
				+ ", redeemPrice=" + redeemPrice + ", minHodingShares="
				+ minHodingShares + ", redeemBeginAmount=" + redeemBeginAmount
				+ ", holdingShares=" + holdingShares + ", availableShares="
				+ availableShares + ", redeemBaseShares=" + redeemBaseShares
				+ ", tradedShares=" + tradedShares + ", furInf=" + furInf + "]";
	}
	
}
