/*
 * Parses the JSON response of the order detail query into string fields and a list of payer
 * accounts. parserResult reads each top-level field by key, then builds one
 * MABIIPayAccountListResult per element of the "list" array and appends it. The getters only
 * expose what parserResult stored, so callers read them after that call. A parse failure is logged
 * and swallowed rather than thrown.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSVerifyOrderDetailQueryResult extends MABIIBaseResultResModel {
	
	private static final String ORDERNO = "orderNo";
	private static final String MERCHANTNAME = "merchantName";
	private static final String ORDERAMOUNTBII = "orderAmountBii";
	private static final String ORDERNOTE = "orderNote";
	private static final String ORDERSTATUS = "orderStatus";
	private static final String CURRENCY = "currency";
	private static final String ORDERTIME = "orderTime";
	private static final String PAYERNAME = "payerName";
	private static final String RECEIPTACCOUNT = "receiptAccount";
	private static final String PAYEEACCOUNTNAME = "payeeAccountName";
	private static final String PAYEEBANKNAME = "payeeBankName";
	private static final String OPENBANKNAME = "openBankName";
	private static final String MONITORACCTDISPLAY = "monitorAcctDisplay";
	private static final String CUSTACCTDISPLAY = "custAcctDisplay";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	private static final String LIST = "list";
	private static final String PAYCATEGORY = "payCategory";
	
	private static final long serialVersionUID = 1L;
	
	private String orderNo;
	private String merchantName;
	private String orderAmountBii;
	private String orderNote;
	private String orderStatus;
	private String currency;
	private String orderTime;
	private String payerName;
	private String receiptAccount;
	private String payeeAccountName;
	private String payeeBankName;
	private String openBankName;
	private String monitorAcctDisplay;
	private String custAcctDisplay;
	private String timestampTime;
	private String timestampNanos;
	/**
	 * Starts empty, not null, so getList returns an empty list when the response had no array or
	 * was never parsed.
	 */
	private List<MABIIPayAccountListResult> list = new ArrayList<MABIIPayAccountListResult>();
	private String payCategory;
	
	@Override
	public void parserResult(String responseResult) {
		try {
			// A null or empty response leaves every string field null and the list empty, and no
			// exception is raised.
			if (!TextUtils.isEmpty(responseResult)) {
				// The constructor throws JSONException for malformed text, which jumps straight to
				// the catch before any field is assigned, so nothing on the instance changes.
				JSONObject jsonObject = new JSONObject(responseResult);
				// optString yields an empty string for a missing key, so after a successful parse
				// these fields are empty rather than null when the server omits them.
				orderNo = jsonObject.optString(ORDERNO);
				merchantName = jsonObject.optString(MERCHANTNAME);
				orderAmountBii = jsonObject.optString(ORDERAMOUNTBII);
				orderNote = jsonObject.optString(ORDERNOTE);
				orderStatus = jsonObject.optString(ORDERSTATUS);
				currency = jsonObject.optString(CURRENCY);
				orderTime = jsonObject.optString(ORDERTIME);
				payerName = jsonObject.optString(PAYERNAME);
				receiptAccount = jsonObject.optString(RECEIPTACCOUNT);
				payeeAccountName = jsonObject.optString(PAYEEACCOUNTNAME);
				payeeBankName = jsonObject.optString(PAYEEBANKNAME);
				openBankName = jsonObject.optString(OPENBANKNAME);
				monitorAcctDisplay = jsonObject.optString(MONITORACCTDISPLAY);
				custAcctDisplay = jsonObject.optString(CUSTACCTDISPLAY);
				timestampTime = jsonObject.optString(TIMESTAMPTIME);
				timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
				// optJSONArray returns null both when the key is missing and when its value is not
				// an array, and the null check covers both.
				JSONArray listJSONArray = jsonObject.optJSONArray(LIST);
				if (listJSONArray != null) {
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIIPayAccountListResult listModel = new MABIIPayAccountListResult();
						listModel.parserJSONObject(listJSONArray.optJSONObject(i));
						// Items are appended, not replaced, so calling parserResult twice on one
						// instance keeps both responses' entries; for example, two parses of a
						// two-item array leave four items.
						list.add(listModel);
					}
				}
				payCategory = jsonObject.optString(PAYCATEGORY);
			}
		} catch (JSONException e) {
			// The error is only written to the log at info level, so the caller sees the fields
			// exactly as they were before the call.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getOrderAmountBii() {
		return orderAmountBii;
	}

	public String getOrderNote() {
		return orderNote;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getCurrency() {
		return currency;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getReceiptAccount() {
		return receiptAccount;
	}

	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public String getOpenBankName() {
		return openBankName;
	}

	public String getMonitorAcctDisplay() {
		return monitorAcctDisplay;
	}

	public String getCustAcctDisplay() {
		return custAcctDisplay;
	}

	public String getTimestampTime() {
		return timestampTime;
	}

	public String getTimestampNanos() {
		return timestampNanos;
	}

	public List<MABIIPayAccountListResult> getList() {
		return list;
	}

	public String getPayCategory() {
		return payCategory;
	}
	
}
