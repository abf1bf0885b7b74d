package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 企业在线-确认批量授权返回结果类
 */
public class MABIISuccessListResult implements ParserJSONObject
{

	/**
	 * Filled by parserJSONObject from one successList element. json must not be null, absent keys
	 * give empty strings, and every getter returns null until parsing runs.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * orderNo jsonrpc:result:successList:orderNo
	 */
	private static final String ORDERNO = "orderNo";

	/**
	 * payAccountNo jsonrpc:result:successList:payAccountNo
	 */
	private static final String PAYACCOUNTNO = "payAccountNo";

	/**
	 * currency jsonrpc:result:successList:currency
	 */
	private static final String CURRENCY = "currency";

	/**
	 * orderAmountBii jsonrpc:result:successList:orderAmountBii
	 */
	private static final String ORDERAMOUNTBII = "orderAmountBii";

	/**
	 * merchantName jsonrpc:result:successList:merchantName
	 */
	private static final String MERCHANTNAME = "merchantName";

	/**
	 * receiptAccount jsonrpc:result:successList:receiptAccount
	 */
	private static final String RECEIPTACCOUNT = "receiptAccount";

	/**
	 * payeeAccountName jsonrpc:result:successList:payeeAccountName
	 */
	private static final String PAYEEACCOUNTNAME = "payeeAccountName";

	/**
	 * orderTime jsonrpc:result:successList:orderTime
	 */
	private static final String ORDERTIME = "orderTime";

	/**
	 * transactionStatus jsonrpc:result:successList:transactionStatus
	 */
	private static final String TRANSACTIONSTATUS = "transactionStatus";

	/**
	 * orderNo jsonrpc:result:successList:orderNo
	 */
	private String orderNo;

	/**
	 * payAccountNo jsonrpc:result:successList:payAccountNo
	 */
	private String payAccountNo;

	/**
	 * currency jsonrpc:result:successList:currency
	 */
	private String currency;

	/**
	 * orderAmountBii jsonrpc:result:successList:orderAmountBii
	 */
	private String orderAmountBii;

	/**
	 * merchantName jsonrpc:result:successList:merchantName
	 */
	private String merchantName;

	/**
	 * receiptAccount jsonrpc:result:successList:receiptAccount
	 */
	private String receiptAccount;

	/**
	 * payeeAccountName jsonrpc:result:successList:payeeAccountName
	 */
	private String payeeAccountName;

	/**
	 * orderTime jsonrpc:result:successList:orderTime
	 */
	private String orderTime;

	/**
	 * transactionStatus jsonrpc:result:successList:transactionStatus
	 */
	private String transactionStatus;

	/**
	 * 封装Result实体接口方法
	 */
	@Override
	public void parserJSONObject(JSONObject json)
	{
		// 单个字段：orderNo jsonrpc:result:successList:orderNo
		this.orderNo = json.optString(ORDERNO);
		// 单个字段：payAccountNo jsonrpc:result:successList:payAccountNo
		this.payAccountNo = json.optString(PAYACCOUNTNO);
		// 单个字段：currency jsonrpc:result:successList:currency
		this.currency = json.optString(CURRENCY);
		// 单个字段：orderAmountBii jsonrpc:result:successList:orderAmountBii
		this.orderAmountBii = json.optString(ORDERAMOUNTBII);
		// 单个字段：merchantName jsonrpc:result:successList:merchantName
		this.merchantName = json.optString(MERCHANTNAME);
		// 单个字段：receiptAccount jsonrpc:result:successList:receiptAccount
		this.receiptAccount = json.optString(RECEIPTACCOUNT);
		// 单个字段：payeeAccountName jsonrpc:result:successList:payeeAccountName
		this.payeeAccountName = json.optString(PAYEEACCOUNTNAME);
		// 单个字段：orderTime jsonrpc:result:successList:orderTime
		this.orderTime = json.optString(ORDERTIME);
		// 单个字段：transactionStatus jsonrpc:result:successList:transactionStatus
		this.transactionStatus = json.optString(TRANSACTIONSTATUS);
	}

	/**
	 * * 返回成员变量： orderNo jsonrpc:result:successList:orderNo
	 * 
	 * @return 返回成员变量： orderNo jsonrpc:result:successList:orderNo
	 */
	public String getOrderNo()
	{
		// Reads the same keys as MABIIFailListResult except errorMessage. No transactionSeqNo or
		// timestamp keys are read.
		return orderNo;
	}

	/**
	 * * 返回成员变量： payAccountNo jsonrpc:result:successList:payAccountNo
	 * 
	 * @return 返回成员变量： payAccountNo jsonrpc:result:successList:payAccountNo
	 */
	public String getPayAccountNo()
	{
		return payAccountNo;
	}

	/**
	 * * 返回成员变量： currency jsonrpc:result:successList:currency
	 * 
	 * @return 返回成员变量： currency jsonrpc:result:successList:currency
	 */
	public String getCurrency()
	{
		return currency;
	}

	/**
	 * * 返回成员变量： orderAmountBii jsonrpc:result:successList:orderAmountBii
	 * 
	 * @return 返回成员变量： orderAmountBii jsonrpc:result:successList:orderAmountBii
	 */
	public String getOrderAmountBii()
	{
		// The amount is kept as the server's text. Nothing here sums the items;
		// orderAuthSuccTotalAmount is read separately.
		return orderAmountBii;
	}

	/**
	 * * 返回成员变量： merchantName jsonrpc:result:successList:merchantName
	 * 
	 * @return 返回成员变量： merchantName jsonrpc:result:successList:merchantName
	 */
	public String getMerchantName()
	{
		return merchantName;
	}

	/**
	 * * 返回成员变量： receiptAccount jsonrpc:result:successList:receiptAccount
	 * 
	 * @return 返回成员变量： receiptAccount jsonrpc:result:successList:receiptAccount
	 */
	public String getReceiptAccount()
	{
		return receiptAccount;
	}

	/**
	 * * 返回成员变量： payeeAccountName jsonrpc:result:successList:payeeAccountName
	 * 
	 * @return 返回成员变量： payeeAccountName jsonrpc:result:successList:payeeAccountName
	 */
	public String getPayeeAccountName()
	{
		return payeeAccountName;
	}

	/**
	 * * 返回成员变量： orderTime jsonrpc:result:successList:orderTime
	 * 
	 * @return 返回成员变量： orderTime jsonrpc:result:successList:orderTime
	 */
	public String getOrderTime()
	{
		// orderTime is stored as received, with no date parsing or time zone change.
		return orderTime;
	}

	/**
	 * * 返回成员变量： transactionStatus jsonrpc:result:successList:transactionStatus
	 * 
	 * @return 返回成员变量： transactionStatus
	 *         jsonrpc:result:successList:transactionStatus
	 */
	public String getTransactionStatus()
	{
		// transactionStatus is the raw text from the server. Being in successList is not
		// re-checked against it.
		return transactionStatus;
	}

}
