package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One verified order from the successList array. Unlike the failed entries, it carries no
 * errorMessage.
 */
public class MABIISuccessListResult implements ParserJSONObject {
	/** 序列化标识 */
	private static final long serialVersionUID = 1L;

	/** 订单号 */
	private static final String ORDERNO = "orderNo";
	
	/** 币种 */
	private static final String CURRENCY = "currency";
	
	/** 网关金额 */
	private static final String ORDERAMOUNTBII = "orderAmountBii";
	
	/** 商户名称 */
	private static final String MERCHANTNAME = "merchantName";
	
	/** 收款账号 */
	private static final String RECEIPTACCOUNT = "receiptAccount";
	
	/** 收款户名 */
	private static final String PAYEEACCOUNTNAME = "payeeAccountName";
	
	/** 订单时间 */
	private static final String ORDERTIME = "orderTime";
	
	/** 交易状态 */
	private static final String TRANSACTIONSTATUS = "transactionStatus";
	
	//非固定参数
	/** 订单号 */
	private String orderNo;
	
	/** 币种 */
	private String currency;
	
	/** 网关金额 */
	private String orderAmountBii;
	
	/** 商户名称 */
	private String merchantName;
	
	/** 收款账号 */
	private String receiptAccount;
	
	/** 收款户名 */
	private String payeeAccountName;
	
	/** 订单时间 */
	private String orderTime;
	
	/** 交易状态 */
	private String transactionStatus;
	

	/**
	 * jsonObject must not be null. Every absent key yields an empty string, so no field is null
	 * afterwards; for example, {"orderNo":"A1"} gives orderNo "A1" and currency "". Before this
	 * runs, every getter returns null.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		//订单号
		orderNo = jsonObject.optString(ORDERNO);
		//币种
		currency = jsonObject.optString(CURRENCY);
		//网关金额
		orderAmountBii = jsonObject.optString(ORDERAMOUNTBII);
		//商户名称
		merchantName = jsonObject.optString(MERCHANTNAME);
		//收款账号
		receiptAccount = jsonObject.optString(RECEIPTACCOUNT);
		//收款户名
		payeeAccountName = jsonObject.optString(PAYEEACCOUNTNAME);
		//订单时间
		orderTime = jsonObject.optString(ORDERTIME);
		//交易状态
		transactionStatus = jsonObject.optString(TRANSACTIONSTATUS);
	}

	/**
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @return the orderAmountBii
	 */
	public String getOrderAmountBii() {
		return orderAmountBii;
	}

	/**
	 * @return the merchantName
	 */
	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * @return the receiptAccount
	 */
	public String getReceiptAccount() {
		return receiptAccount;
	}

	/**
	 * @return the payeeAccountName
	 */
	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	/**
	 * @return the orderTime
	 */
	public String getOrderTime() {
		return orderTime;
	}

	/**
	 * @return the transactionStatus
	 */
	public String getTransactionStatus() {
		return transactionStatus;
	}
	
	
}
