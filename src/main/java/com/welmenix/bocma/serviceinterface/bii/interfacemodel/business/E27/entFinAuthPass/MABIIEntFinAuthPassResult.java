/*
 * Parses the EntFinAuthPass response into sixteen string fields that callers read through getters,
 * and parserResult has to run first. On empty input nothing is parsed and the fields stay null. On
 * text that is not valid JSON, the error is logged and nothing is assigned.
 * MABIIEntFinAuthNormalResult reads all of these keys too, and this class omits five of its keys:
 * orderAlertType, timeStamp, nanos, _plainData and _certDN.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthPass;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinAuthPassResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * These are the response key names; each constant's text equals the name of the field it
	 * fills.
	 */
	private static final String TRANSACTIONID = "transactionId";
	private static final String PAYERACCOUNTNAME = "payerAccountName";
	private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String CASHREMIT = "cashRemit";
	private static final String PRODUCTCODE = "productCode";
	private static final String PRODUCTNAME = "productName";
	private static final String BUYPRICE = "buyPrice";
	private static final String AMOUNT = "amount";
	private static final String TRANTYPE = "tranType";
	private static final String STATUS = "status";
	private static final String HOLDINGSHARES = "holdingShares";
	private static final String TRADEDSHARES = "tradedShares";
	private static final String NEWBONUSTYPE = "newBonusType";
	private static final String STATUSFLAG = "statusFlag";
	private static final String FAILINFO = "failInfo";
	
	private String transactionId;
	private String payerAccountName;
	private String payerAccountNumber;
	private String currencyCode;
	private String cashRemit;
	private String productCode;
	private String productName;
	private String buyPrice;
	private String amount;
	private String tranType;
	private String status;
	private String holdingShares;
	private String tradedShares;
	private String newBonusType;
	private String statusFlag;
	private String failInfo;
	

	@Override
	public void parserResult(String result) {
		try {
			// Both null and "" count as empty here, which leaves every field untouched.
			if(!TextUtils.isEmpty(result)){
				// Construction throws JSONException for malformed text before any field is
				// assigned, so a bad response never leaves a mix of old and new values.
				JSONObject jsonObject = new JSONObject(result);
				// optString returns "" for a missing key, so a reply that omits failInfo makes
				// getFailInfo return "" rather than null.
				transactionId = jsonObject.optString(TRANSACTIONID);
				payerAccountName = jsonObject.optString(PAYERACCOUNTNAME);
				payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
				currencyCode = jsonObject.optString(CURRENCYCODE);
				cashRemit = jsonObject.optString(CASHREMIT);
				productCode = jsonObject.optString(PRODUCTCODE);
				productName = jsonObject.optString(PRODUCTNAME);
				buyPrice = jsonObject.optString(BUYPRICE);
				amount = jsonObject.optString(AMOUNT);
				tranType = jsonObject.optString(TRANTYPE);
				status = jsonObject.optString(STATUS);
				holdingShares = jsonObject.optString(HOLDINGSHARES);
				tradedShares = jsonObject.optString(TRADEDSHARES);
				newBonusType = jsonObject.optString(NEWBONUSTYPE);
				statusFlag = jsonObject.optString(STATUSFLAG);
				failInfo = jsonObject.optString(FAILINFO);
			}
		} catch (JSONException e) {
			// This only logs the stack trace and does not rethrow, so callers must inspect the
			// fields to tell whether a parse took place.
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

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCashRemit() {
		return cashRemit;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductName() {
		return productName;
	}

	public String getBuyPrice() {
		return buyPrice;
	}

	public String getAmount() {
		return amount;
	}

	public String getTranType() {
		return tranType;
	}

	public String getStatus() {
		return status;
	}
	
	public String getHoldingShares() {
		return holdingShares;
	}

	public String getTradedShares() {
		return tradedShares;
	}

	public String getNewBonusType() {
		return newBonusType;
	}

	public String getStatusFlag(){
		return statusFlag;
	}
	
	public String getFailInfo(){
		return failInfo;
	}

}
