/*
 * Parses the JSON response of the EntFinAuthNormal request into string fields that callers read
 * through getters. parserResult must run before the getters are useful; until then, or when the
 * input is empty, every field stays null. It reads each of the twenty-one keys with optString.
 * When the text is not valid JSON, it logs the error instead of throwing.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNormal;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinAuthNormalResult extends MABIIBaseResultResModel {

	/**
	 * Pins the serialization version number so it does not depend on a computed default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These are the key names in the response JSON; each one fills the field of the matching name
	 * below.
	 */
	private static final String ORDERALERTTYPE = "orderAlertType";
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
	private static final String FAILINFO = "failInfo";
	private static final String TIMESTAMP = "timeStamp";
	private static final String NANOS = "nanos";
	private static final String STATUSFLAG = "statusFlag";
	/**
	 * The leading underscore is part of the key text, so _plainData and _certDN are read only
	 * under exactly these spellings.
	 */
	private static final String _PLAINDATA = "_plainData";
	private static final String _CERTDN = "_certDN";
	
	private String _plainData;
	private String _certDN;
	private String orderAlertType;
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
	private String failInfo;
	private String timeStamp;
	private String nanos;
	private String statusFlag;
	

	@Override
	public void parserResult(String result) {
		try {
			// TextUtils.isEmpty is true for both null and "", so either input skips parsing. All
			// fields keep their previous values, which are null on a fresh instance.
			if(!TextUtils.isEmpty(result)){
				// This throws JSONException when the text is not a JSON object. It happens before
				// any assignment, so a malformed response changes no field.
				JSONObject jsonObject = new JSONObject(result);
				// optString yields an empty string for a missing key instead of throwing. So a
				// response such as {"status":"1"} sets status to "1" and every other field read
				// here to "".
				orderAlertType = jsonObject.optString(ORDERALERTTYPE);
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
				failInfo = jsonObject.optString(FAILINFO);
				timeStamp = jsonObject.optString(TIMESTAMP);
				nanos = jsonObject.optString(NANOS);
				statusFlag = jsonObject.optString(STATUSFLAG);
				_plainData = jsonObject.optString(_PLAINDATA);
				_certDN = jsonObject.optString(_CERTDN);
			}
		} catch (JSONException e) {
			// The stack trace goes to LogUtil.i and the exception goes no further, so parserResult
			// never throws a JSONException to its caller.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getOrderAlertType() {
		return orderAlertType;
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

	public String getFailInfo() {
		return failInfo;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getNanos() {
		return nanos;
	}

	public String getStatusFlag() {
		return statusFlag;
	}

	public String get_plainData() {
		return _plainData;
	}

	public String get_certDN() {
		return _certDN;
	}

}
