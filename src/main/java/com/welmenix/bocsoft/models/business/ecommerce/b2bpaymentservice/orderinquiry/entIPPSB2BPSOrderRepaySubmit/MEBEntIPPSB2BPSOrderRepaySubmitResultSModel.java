/*
 * Holds the reply to a B2B order payment submission. parseResultModel casts the raw result to
 * MABIIEntIPPSB2BPSOrderRepaySubmitResult and copies its twelve string values into the matching
 * public fields of this instance. These cover order, merchant, amount, account, timing, status and
 * error. It then returns the same instance, so the caller reads the outcome from the fields
 * afterwards.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderRepaySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderRepaySubmit.MABIIEntIPPSB2BPSOrderRepaySubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * @title: B2B订单支付提交
 */
public class MEBEntIPPSB2BPSOrderRepaySubmitResultSModel extends MEBBaseResultModel<MEBEntIPPSB2BPSOrderRepaySubmitResultSModel> {
	/**
	 * 订单号{String}
	 */
	public String orderNo;
	/**
	 * 商家名称{String}
	 */
	public String merchantName;
	/**
	 * 币种{String}
	 */
	public String currency;
	/**
	 * 订单金额{String}
	 */
	public String orderAmountBii;
	/**
	 * 收款账户{String}
	 */
	public String receiptAccount;
	/**
	 * 收款账户户名{String}
	 */
	public String payeeAccountName;
	/**
	 * 下单日期{String}
	 */
	public String orderTime;
	/**
	 * 付款日期{String}
	 */
	public String paymentTime;
	/**
	 * 订单状态{String}
	 */
	public String orderStatus;
	/**
	 * 订单类型{String}
	 */
	public String payCategory;
	/**
	 * 交易结果{String}
	 */
	public String transactionStatus;
	/**
	 * 错误信息{String}
	 */
	public String errorMessage;
	@Override
    public MEBEntIPPSB2BPSOrderRepaySubmitResultSModel parseResultModel(Object result){
		// The argument must be a non-null MABIIEntIPPSB2BPSOrderRepaySubmitResult, because the
		// getters below are called on it straight away. Any other type makes this cast throw
		// ClassCastException.
		MABIIEntIPPSB2BPSOrderRepaySubmitResult mABIIEntIPPSB2BPSOrderRepaySubmitResult = (MABIIEntIPPSB2BPSOrderRepaySubmitResult)result;
		// Values are copied with no conversion: orderAmountBii stays a string. A null in the reply
		// overwrites whatever the field held before.
		this.orderNo = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getOrderNo();
		this.merchantName = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getMerchantName();
		this.currency = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getCurrency();
		this.orderAmountBii = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getOrderAmountBii();
		this.receiptAccount = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getReceiptAccount();
		this.payeeAccountName = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getPayeeAccountName();
		this.orderTime = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getOrderTime();
		this.paymentTime = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getPaymentTime();
		this.orderStatus = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getOrderStatus();
		this.payCategory = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getPayCategory();
		this.transactionStatus = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getTransactionStatus();
		this.errorMessage = mABIIEntIPPSB2BPSOrderRepaySubmitResult.getErrorMessage();
		// The object is filled in place and returned, so parse and read can be chained in one
		// expression.
		return this;
	}
}
