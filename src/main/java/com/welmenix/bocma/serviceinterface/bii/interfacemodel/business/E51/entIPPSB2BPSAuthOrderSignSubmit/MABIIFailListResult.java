package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 企业在线-确认批量授权返回结果类
 */
public class MABIIFailListResult implements ParserJSONObject
{

	/**
	 * Filled by parserJSONObject from one failList element. json must not be null, because each
	 * key is read with optString without a check. An absent key yields an empty string, never
	 * null. Before parsing runs, every getter returns null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * orderNo jsonrpc:result:failList:orderNo
	 */
	private static final String ORDERNO = "orderNo";

	/**
	 * payAccountNo jsonrpc:result:failList:payAccountNo
	 */
	private static final String PAYACCOUNTNO = "payAccountNo";

	/**
	 * currency jsonrpc:result:failList:currency
	 */
	private static final String CURRENCY = "currency";

	/**
	 * orderAmountBii jsonrpc:result:failList:orderAmountBii
	 */
	private static final String ORDERAMOUNTBII = "orderAmountBii";

	/**
	 * merchantName jsonrpc:result:failList:merchantName
	 */
	private static final String MERCHANTNAME = "merchantName";

	/**
	 * receiptAccount jsonrpc:result:failList:receiptAccount
	 */
	private static final String RECEIPTACCOUNT = "receiptAccount";

	/**
	 * payeeAccountName jsonrpc:result:failList:payeeAccountName
	 */
	private static final String PAYEEACCOUNTNAME = "payeeAccountName";

	/**
	 * orderTime jsonrpc:result:failList:orderTime
	 */
	private static final String ORDERTIME = "orderTime";

	/**
	 * transactionStatus jsonrpc:result:failList:transactionStatus
	 */
	private static final String TRANSACTIONSTATUS = "transactionStatus";

	/**
	 * errorMessage jsonrpc:result:failList:errorMessage
	 */
	private static final String ERRORMESSAGE = "errorMessage";

	/**
	 * orderNo jsonrpc:result:failList:orderNo
	 */
	private String orderNo;

	/**
	 * payAccountNo jsonrpc:result:failList:payAccountNo
	 */
	private String payAccountNo;

	/**
	 * currency jsonrpc:result:failList:currency
	 */
	private String currency;

	/**
	 * orderAmountBii jsonrpc:result:failList:orderAmountBii
	 */
	private String orderAmountBii;

	/**
	 * merchantName jsonrpc:result:failList:merchantName
	 */
	private String merchantName;

	/**
	 * receiptAccount jsonrpc:result:failList:receiptAccount
	 */
	private String receiptAccount;

	/**
	 * payeeAccountName jsonrpc:result:failList:payeeAccountName
	 */
	private String payeeAccountName;

	/**
	 * orderTime jsonrpc:result:failList:orderTime
	 */
	private String orderTime;

	/**
	 * transactionStatus jsonrpc:result:failList:transactionStatus
	 */
	private String transactionStatus;

	/**
	 * errorMessage jsonrpc:result:failList:errorMessage
	 */
	private String errorMessage;

	/**
	 * 封装Result实体接口方法
	 */
	@Override
	public void parserJSONObject(JSONObject json)
	{
		// 单个字段：orderNo jsonrpc:result:failList:orderNo
		this.orderNo = json.optString(ORDERNO);
		// 单个字段：payAccountNo jsonrpc:result:failList:payAccountNo
		this.payAccountNo = json.optString(PAYACCOUNTNO);
		// 单个字段：currency jsonrpc:result:failList:currency
		this.currency = json.optString(CURRENCY);
		// 单个字段：orderAmountBii jsonrpc:result:failList:orderAmountBii
		this.orderAmountBii = json.optString(ORDERAMOUNTBII);
		// 单个字段：merchantName jsonrpc:result:failList:merchantName
		this.merchantName = json.optString(MERCHANTNAME);
		// 单个字段：receiptAccount jsonrpc:result:failList:receiptAccount
		this.receiptAccount = json.optString(RECEIPTACCOUNT);
		// 单个字段：payeeAccountName jsonrpc:result:failList:payeeAccountName
		this.payeeAccountName = json.optString(PAYEEACCOUNTNAME);
		// 单个字段：orderTime jsonrpc:result:failList:orderTime
		this.orderTime = json.optString(ORDERTIME);
		// 单个字段：transactionStatus jsonrpc:result:failList:transactionStatus
		this.transactionStatus = json.optString(TRANSACTIONSTATUS);
		// 单个字段：errorMessage jsonrpc:result:failList:errorMessage
		this.errorMessage = json.optString(ERRORMESSAGE);
	}

	/**
	 * * 返回成员变量： orderNo jsonrpc:result:failList:orderNo
	 * 
	 * @return 返回成员变量： orderNo jsonrpc:result:failList:orderNo
	 */
	public String getOrderNo()
	{
		// Unlike MABIIListResult, this class reads no transactionSeqNo or timestamp keys.
		return orderNo;
	}

	/**
	 * * 返回成员变量： payAccountNo jsonrpc:result:failList:payAccountNo
	 * 
	 * @return 返回成员变量： payAccountNo jsonrpc:result:failList:payAccountNo
	 */
	public String getPayAccountNo()
	{
		return payAccountNo;
	}

	/**
	 * * 返回成员变量： currency jsonrpc:result:failList:currency
	 * 
	 * @return 返回成员变量： currency jsonrpc:result:failList:currency
	 */
	public String getCurrency()
	{
		return currency;
	}

	/**
	 * * 返回成员变量： orderAmountBii jsonrpc:result:failList:orderAmountBii
	 * 
	 * @return 返回成员变量： orderAmountBii jsonrpc:result:failList:orderAmountBii
	 */
	public String getOrderAmountBii()
	{
		// The amount stays as the server's text, with no numeric conversion or rounding.
		return orderAmountBii;
	}

	/**
	 * * 返回成员变量： merchantName jsonrpc:result:failList:merchantName
	 * 
	 * @return 返回成员变量： merchantName jsonrpc:result:failList:merchantName
	 */
	public String getMerchantName()
	{
		return merchantName;
	}

	/**
	 * * 返回成员变量： receiptAccount jsonrpc:result:failList:receiptAccount
	 * 
	 * @return 返回成员变量： receiptAccount jsonrpc:result:failList:receiptAccount
	 */
	public String getReceiptAccount()
	{
		// receiptAccount and payeeAccountName are read from separate keys, so one may be empty
		// while the other is set.
		return receiptAccount;
	}

	/**
	 * * 返回成员变量： payeeAccountName jsonrpc:result:failList:payeeAccountName
	 * 
	 * @return 返回成员变量： payeeAccountName jsonrpc:result:failList:payeeAccountName
	 */
	public String getPayeeAccountName()
	{
		return payeeAccountName;
	}

	/**
	 * * 返回成员变量： orderTime jsonrpc:result:failList:orderTime
	 * 
	 * @return 返回成员变量： orderTime jsonrpc:result:failList:orderTime
	 */
	public String getOrderTime()
	{
		return orderTime;
	}

	/**
	 * * 返回成员变量： transactionStatus jsonrpc:result:failList:transactionStatus
	 * 
	 * @return 返回成员变量： transactionStatus
	 *         jsonrpc:result:failList:transactionStatus
	 */
	public String getTransactionStatus()
	{
		// transactionStatus is the raw status text from the server.
		return transactionStatus;
	}

	/**
	 * * 返回成员变量： errorMessage jsonrpc:result:failList:errorMessage
	 * 
	 * @return 返回成员变量： errorMessage jsonrpc:result:failList:errorMessage
	 */
	public String getErrorMessage()
	{
		// errorMessage is the one field this class has that MABIISuccessListResult lacks. It is an
		// empty string when the element carries no such key.
		return errorMessage;
	}
}
