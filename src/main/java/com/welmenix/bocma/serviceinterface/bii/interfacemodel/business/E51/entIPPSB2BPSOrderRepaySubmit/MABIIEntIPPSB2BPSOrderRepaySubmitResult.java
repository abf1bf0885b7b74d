/*
 * Parses the JSON reply to a repay submit into twelve order and transaction fields and exposes
 * them through getters. parserResult must run first, or every getter returns null. It reads each
 * key with optString and leaves all fields untouched when the input is empty or not valid JSON.
 * Every value stays the String it was received as, including amounts and times.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderRepaySubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSOrderRepaySubmitResult extends MABIIBaseResultResModel {

	private String orderNo;           //订单号
	private String merchantName;      //商户名
	private String currency;          //币种
	private String orderAmountBii;          //订单金额 
	private String receiptAccount;    //收款账号
	private String payeeAccountName;  //收款科目
	private String orderTime;         //下订单时间
	private String paymentTime;       //支付时间
	private String orderStatus;       //订单状态
	private String payCategory;       //付款类别
	private String transactionStatus; //交易状态
	/**
	 * This field is filled from the errorMessage key like the others, so a reply without it gives
	 * an empty string after parsing.
	 */
	private String errorMessage;
	
	/**
	 * These are the keys read from the reply, and each equals its field name, so the response must
	 * use the same spelling.
	 */
	private static final String ORDERNO = "orderNo";
	private static final String MERCHANTNAME = "merchantName";
	private static final String CURRENCY = "currency";
	private static final String ORDERAMOUNTBII = "orderAmountBii";    
	private static final String RECEIPTACCOUNT = "receiptAccount";    
	private static final String PAYEEACCOUNTNAME = "payeeAccountName";
	private static final String ORDERTIME = "orderTime";        
	private static final String PAYMENTTIME = "paymentTime";
	private static final String ORDERSTATUS = "orderStatus";         
	private static final String PAYCATEGORY = "payCategory";         
	private static final String TRANSACTIONSTATUS = "transactionStatus";  
	private static final String ERRORMESSAGE = "errorMessage";
	private static final long serialVersionUID = 1l;
			
	@Override
	public void parserResult(String obj) {
		JSONObject jsonObject;
		try {
			// Null or empty input returns without touching any field, so a reused instance keeps
			// the values from its last successful parse.
			if (!TextUtils.isEmpty(obj)) {
				// A malformed string throws here, before any field is assigned, so a failed parse
				// never leaves a mix of old and new values.
				jsonObject = new JSONObject(obj);
				// optString does not throw, and a missing key gives an empty string; for example,
				// a reply {"orderNo":"A1"} leaves orderNo as "A1" and the other eleven fields as
				// "".
				orderNo = jsonObject.optString(ORDERNO);
				merchantName = jsonObject.optString(MERCHANTNAME);
				currency = jsonObject.optString(CURRENCY);
				orderAmountBii = jsonObject.optString(ORDERAMOUNTBII);
				receiptAccount = jsonObject.optString(RECEIPTACCOUNT);
				payeeAccountName = jsonObject.optString(PAYEEACCOUNTNAME);
				orderTime = jsonObject.optString(ORDERTIME);
				paymentTime = jsonObject.optString(PAYMENTTIME);
				orderStatus = jsonObject.optString(ORDERSTATUS);
				payCategory = jsonObject.optString(PAYCATEGORY);
				transactionStatus = jsonObject.optString(TRANSACTIONSTATUS);
				errorMessage = jsonObject.optString(ERRORMESSAGE);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * The getters return the parsed Strings unchanged, and before parserResult has succeeded they
	 * return null.
	 */
	public String getOrderNo() {
		return orderNo;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getCurrency() {
		return currency;
	}

	public String getOrderAmountBii() {
		return orderAmountBii;
	}

	public String getReceiptAccount() {
		return receiptAccount;
	}

	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getPayCategory() {
		return payCategory;
	}

	public String getTransactionStatus() {
		return transactionStatus;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	

	
}
