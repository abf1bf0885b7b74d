/*
 * Maps one element of the order list query's list array onto thirteen string fields.
 * MABIIEntIPPSB2BPSAuthOrderListQueryResult creates one instance per array element and calls
 * parserJSONObject on it, which copies each key with optString; the getters then return those
 * strings unchanged. No value is converted or checked: amounts, times, status and flags stay text
 * exactly as received. A key missing from the element gives an empty string, while a getter on an
 * instance that was never parsed returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 企业在线-查询批量授权列表返回结果类
 */
public class MABIIListResult implements ParserJSONObject
{

	private static final long serialVersionUID = 1L;

	/**
	 * orderNo jsonrpc:result:orderNo
	 */
	private static final String ORDERNO = "orderNo";

	/**
	 * transactionSeqNo jsonrpc:result:transactionSeqNo
	 */
	private static final String TRANSACTIONSEQNO = "transactionSeqNo";

	/**
	 * currency jsonrpc:result:currency
	 */
	private static final String CURRENCY = "currency";

	/**
	 * payAccountNo jsonrpc:result:payAccountNo
	 */
	private static final String PAYACCOUNTNO = "payAccountNo";

	/**
	 * orderAmountBii jsonrpc:result:orderAmountBii
	 */
	private static final String ORDERAMOUNTBII = "orderAmountBii";

	/**
	 * merchantName jsonrpc:result:merchantName
	 */
	private static final String MERCHANTNAME = "merchantName";

	/**
	 * receiptAccount jsonrpc:result:receiptAccount
	 */
	private static final String RECEIPTACCOUNT = "receiptAccount";

	/**
	 * payeeAccountName jsonrpc:result:payeeAccountName
	 */
	private static final String PAYEEACCOUNTNAME = "payeeAccountName";

	/**
	 * orderTime jsonrpc:result:orderTime
	 */
	private static final String ORDERTIME = "orderTime";

	/**
	 * orderStatus jsonrpc:result:orderStatus
	 */
	private static final String ORDERSTATUS = "orderStatus";

	/**
	 * isNeedSign jsonrpc:result:isNeedSign
	 */
	private static final String ISNEEDSIGN = "isNeedSign";

	/**
	 * timestampTime jsonrpc:result:timestampTime
	 */
	private static final String TIMESTAMPTIME = "timestampTime";

	/**
	 * timestampNanos jsonrpc:result:timestampNanos
	 */
	private static final String TIMESTAMPNANOS = "timestampNanos";

	/**
	 * orderNo jsonrpc:result:orderNo
	 */
	private String orderNo;

	/**
	 * transactionSeqNo jsonrpc:result:transactionSeqNo
	 */
	private String transactionSeqNo;

	/**
	 * currency jsonrpc:result:currency
	 */
	private String currency;

	/**
	 * payAccountNo jsonrpc:result:payAccountNo
	 */
	private String payAccountNo;

	/**
	 * orderAmountBii jsonrpc:result:orderAmountBii
	 */
	private String orderAmountBii;

	/**
	 * merchantName jsonrpc:result:merchantName
	 */
	private String merchantName;

	/**
	 * receiptAccount jsonrpc:result:receiptAccount
	 */
	private String receiptAccount;

	/**
	 * payeeAccountName jsonrpc:result:payeeAccountName
	 */
	private String payeeAccountName;

	/**
	 * orderTime jsonrpc:result:orderTime
	 */
	private String orderTime;

	/**
	 * orderStatus jsonrpc:result:orderStatus
	 */
	private String orderStatus;

	/**
	 * isNeedSign jsonrpc:result:isNeedSign
	 */
	private String isNeedSign;

	/**
	 * timestampTime jsonrpc:result:timestampTime
	 */
	private String timestampTime;

	/**
	 * timestampNanos jsonrpc:result:timestampNanos
	 */
	private String timestampNanos;

	/**
	 * 封装Result实体接口方法
	 */
	@Override
	public void parserJSONObject(JSONObject json)
	{
		// 单个字段：orderNo jsonrpc:result:orderNo
		this.orderNo = json.optString(ORDERNO);
		// 单个字段：transactionSeqNo jsonrpc:result:transactionSeqNo
		this.transactionSeqNo = json.optString(TRANSACTIONSEQNO);
		// 单个字段：payAccountNo jsonrpc:result:payAccountNo
		this.payAccountNo = json.optString(PAYACCOUNTNO);
		// 单个字段：currency jsonrpc:result:currency
		this.currency = json.optString(CURRENCY);
		// 单个字段：orderAmountBii jsonrpc:result:orderAmountBii
		this.orderAmountBii = json.optString(ORDERAMOUNTBII);
		// 单个字段：merchantName jsonrpc:result:merchantName
		this.merchantName = json.optString(MERCHANTNAME);
		// 单个字段：receiptAccount jsonrpc:result:receiptAccount
		this.receiptAccount = json.optString(RECEIPTACCOUNT);
		// 单个字段：payeeAccountName jsonrpc:result:payeeAccountName
		this.payeeAccountName = json.optString(PAYEEACCOUNTNAME);
		// 单个字段：orderTime jsonrpc:result:orderTime
		this.orderTime = json.optString(ORDERTIME);
		// 单个字段：orderStatus jsonrpc:result:orderStatus
		this.orderStatus = json.optString(ORDERSTATUS);
		// 单个字段：isNeedSign jsonrpc:result:isNeedSign
		this.isNeedSign = json.optString(ISNEEDSIGN);
		// 单个字段：timestampTime jsonrpc:result:timestampTime
		this.timestampTime = json.optString(TIMESTAMPTIME);
		// 单个字段：timestampNanos jsonrpc:result:timestampNanos
		this.timestampNanos = json.optString(TIMESTAMPNANOS);
	}

	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * Together with getTimestampTime and getTimestampNanos, this holds the same three keys that a
	 * MABIIOrderAuthSignListParams entry carries into the sign submit request.
	 */
	public String getTransactionSeqNo() {
		return transactionSeqNo;
	}

	public String getPayAccountNo() {
		return payAccountNo;
	}

	/**
	 * Currency code text, returned unchanged and stored separately from the amount.
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * The amount is the raw string from the reply; callers that need arithmetic must parse it
	 * themselves, and an absent key yields "", which does not parse as a number.
	 */
	public String getOrderAmountBii() {
		return orderAmountBii;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getReceiptAccount() {
		return receiptAccount;
	}

	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	/**
	 * Returned as received, with no date parsing or formatting applied.
	 */
	public String getOrderTime() {
		return orderTime;
	}

	/**
	 * Raw status text; this class attaches no meaning to its values.
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * Kept as a string rather than a boolean, so callers compare the text themselves.
	 */
	public String getIsNeedSign() {
		return isNeedSign;
	}

	/**
	 * Passed back unchanged, so the same text can go out in the sign submit request's
	 * timestampTime key.
	 */
	public String getTimestampTime() {
		return timestampTime;
	}

	/**
	 * Like timestampTime, kept as text, so the exact characters received are preserved without
	 * number conversion.
	 */
	public String getTimestampNanos() {
		return timestampNanos;
	}
}
