/*
 * Holds one order row from the list response's "list" array. The list result makes one instance
 * per element, and parserJSONObject copies eleven values by key into string fields, which the
 * getters return. Unlike the detail result, each row also carries transactionSeqNo, the same key
 * the detail query request sends.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListResult implements ParserJSONObject {

	private static final String ORDERNO = "orderNo";
	private static final String TRANSACTIONSEQNO = "transactionSeqNo";
	private static final String ORDERTIME = "orderTime";
	private static final String MERCHANTNAME = "merchantName";
	private static final String RECEIPTACCOUNT = "receiptAccount";
	private static final String PAYEEACCOUNTNAME = "payeeAccountName";
	private static final String CURRENCY = "currency";
	private static final String ORDERAMOUNTBII = "orderAmountBii";
	private static final String ORDERSTATUS = "orderStatus";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";

	private static final long serialVersionUID = 1L;

	private String orderNo;
	private String transactionSeqNo;
	private String orderTime;
	private String merchantName;
	private String receiptAccount;
	private String payeeAccountName;
	private String currency;
	private String orderAmountBii;
	private String orderStatus;
	private String timestampTime;
	private String timestampNanos;

	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// Every value is read with optString, so a key missing from the row becomes an empty
		// string; the getters return null only on an instance that was never parsed.
		orderNo = jsonObject.optString(ORDERNO);
		// optString turns a numeric JSON value into its text form. The result is the String type
		// that MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams.setTransactionSeqNo accepts, so it
		// can be passed on without conversion.
		transactionSeqNo = jsonObject.optString(TRANSACTIONSEQNO);
		orderTime = jsonObject.optString(ORDERTIME);
		merchantName = jsonObject.optString(MERCHANTNAME);
		receiptAccount = jsonObject.optString(RECEIPTACCOUNT);
		payeeAccountName = jsonObject.optString(PAYEEACCOUNTNAME);
		currency = jsonObject.optString(CURRENCY);
		orderAmountBii = jsonObject.optString(ORDERAMOUNTBII);
		orderStatus = jsonObject.optString(ORDERSTATUS);
		timestampTime = jsonObject.optString(TIMESTAMPTIME);
		timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getTransactionSeqNo() {
		return transactionSeqNo;
	}

	public String getOrderTime() {
		return orderTime;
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

	public String getCurrency() {
		return currency;
	}

	public String getOrderAmountBii() {
		return orderAmountBii;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getTimestampTime() {
		return timestampTime;
	}

	public String getTimestampNanos() {
		return timestampNanos;
	}

}
