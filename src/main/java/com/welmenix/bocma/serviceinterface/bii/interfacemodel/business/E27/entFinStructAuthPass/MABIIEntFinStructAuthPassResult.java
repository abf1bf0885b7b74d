/*
 * Holds the outcome of an EntFinStructAuthPass call, parsed from the raw response text by
 * parserResult. Each of the fifteen keys, from the transaction and payer account through product,
 * amount and yield details to status and failure information, is copied as a string into the field
 * of the same name, and the getters return those values unchanged. Amounts, rates and dates are
 * kept as strings with no conversion or validation.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthPass;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业平台服务:EntFinStructAuthPass 响应参数模型类
 */
public class MABIIEntFinStructAuthPassResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;

	private static final String TRANSACTIONID =   "transactionId";
	private static final String PAYERACCOUNTNAME =   "payerAccountName";
	private static final String PAYERACCOUNTNUMBER =   "payerAccountNumber";
	private static final String PRODUCTCODE =   "productCode";
	private static final String PRODUCTSERIES =   "productSeries";
	private static final String PRODUCTNAME =   "productName";
	private static final String CURRENCYCODE =   "currencyCode";
	private static final String AMOUNT =   "amount";
	private static final String YIELDRATE =   "yieldRate";
	private static final String YIELD =   "yield";
	private static final String INTERESTBEGINDATE =   "interestBeginDate";
	private static final String ENDDATE =   "endDate";
	private static final String STATUS =   "status";
	private static final String STATUSFLAG =   "statusFlag";
	private static final String FAILINFO =   "failInfo";

	private String transactionId;
	private String payerAccountName;
	private String payerAccountNumber;
	private String productCode;
	private String productSeries;
	private String productName;
	private String currencyCode;
	private String amount;
	private String yieldRate;
	private String yield;
	private String interestBeginDate;
	private String endDate;
	private String status;
	private String statusFlag;
	private String failInfo;

	@Override
	public void parserResult(String responseResult) {
		try {
			// A null or empty response skips parsing entirely, so every field keeps its earlier
			// value, which is null on a new object rather than an empty string.
			if(!TextUtils.isEmpty(responseResult)){
				// Only this constructor can throw here; if the text is not a JSON object the
				// exception is raised before any field is assigned, so no partial result is left.
				JSONObject jsonObject = new JSONObject(responseResult);
				// optString turns a missing key into an empty string and a number into its text,
				// e.g. an amount of 1000.5 in the JSON gives "1000.5".
				transactionId = jsonObject.optString(TRANSACTIONID);
				payerAccountName = jsonObject.optString(PAYERACCOUNTNAME);
				payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
				productCode = jsonObject.optString(PRODUCTCODE);
				productSeries = jsonObject.optString(PRODUCTSERIES);
				productName = jsonObject.optString(PRODUCTNAME);
				currencyCode = jsonObject.optString(CURRENCYCODE);
				amount = jsonObject.optString(AMOUNT);
				yieldRate = jsonObject.optString(YIELDRATE);
				yield = jsonObject.optString(YIELD);
				interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
				endDate = jsonObject.optString(ENDDATE);
				status = jsonObject.optString(STATUS);
				statusFlag = jsonObject.optString(STATUSFLAG);
				failInfo = jsonObject.optString(FAILINFO);
			}
		} catch (JSONException e) {
			// The failure is only logged; the caller gets no signal other than fields that were
			// not updated.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getPayerAccountName() {
		return payerAccountName;
	}

	public String getPayerAccountNumber() {
		return payerAccountNumber;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductSeries() {
		return productSeries;
	}

	public String getProductName() {
		return productName;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getAmount() {
		return amount;
	}

	public String getYieldRate() {
		return yieldRate;
	}

	public String getYield() {
		return yield;
	}

	public String getInterestBeginDate() {
		return interestBeginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusFlag() {
		return statusFlag;
	}

	public String getFailInfo() {
		return failInfo;
	}
}
