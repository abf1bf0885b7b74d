/*
 * Parses a JSON reply into 25 string fields, which the getters hand back unchanged. Every value
 * stays text, and amounts, dates and codes are neither converted nor checked. The fields start
 * null, and only a parse of non-empty, valid JSON sets them. Reading the getters before
 * parserResult, or after it was given null or empty input, therefore yields null on a fresh
 * instance.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQueryDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntInvestProtQueryDetailResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	/**
	 * JSON key names read by parserResult, one constant per field below. If a constant is renamed,
	 * its field silently gets an empty string, because optString never fails on a missing key.
	 */
	private static final String TRANSACTIONID = "transactionId";
	private static final String CONTRACTNO = "contractNo";
	private static final String TRANTYPE = "tranType";
	private static final String ACCOUNTNO = "accountNo";
	private static final String ACCOUNTNAME = "accountName";
	private static final String BANKNAME = "bankName";
	private static final String CURRENCY = "currency";
	private static final String PRODUCTNAME = "productName";
	private static final String PRODUCTCODE = "productCode";
	private static final String MINBUYAMOUNT = "minBuyAmount";
	private static final String MINAPPENDAMOUNT = "minAppendAmount";
	private static final String INTERESTBEGINDATE = "interestBeginDate";
	private static final String ENDDATE = "endDate";
	private static final String BUYBASEAMOUNT = "buyBaseAmount";
	private static final String CASHREMIT = "cashRemit";
	private static final String APPTAMT = "apptAmt";
	private static final String TRFAMT = "trfAmt";
	private static final String FREDAY = "freDay";
	private static final String EFFECDATE = "effecDate";
	private static final String BANKOPERATORID = "bankOperatorId";
	private static final String FURINF = "furInf";
	private static final String STATUS = "status";
	private static final String SALEFROMDATE = "saleFromDate";
	private static final String SALETODATE = "saleToDate";
	private static final String INVESTTYPE = "investType";

	/**
	 * Numeric JSON values arrive here in their string form, e.g. 1000.5 becomes "1000.5", so
	 * callers must parse amounts themselves.
	 */
	private String transactionId;
	private String contractNo;
	private String tranType;
	private String accountNo;
	private String accountName;
	private String bankName;
	private String currency;
	private String productName;
	private String productCode;
	private String minBuyAmount;
//	<!--最低认（申）购金额（元）-->
	private String minAppendAmount;
//	<!--最小追加金额-->
	private String interestBeginDate;
	private String endDate;
	private String buyBaseAmount;
//	<!--认（申）乘金额（元）-->
	private String cashRemit;	
	private String apptAmt;
	private String trfAmt;
	private String freDay;
	private String effecDate;
	private String bankOperatorId;
//	<!--行方柜员号-->
	private String furInf;
//	<!--附言-->
	private String status;
	private String saleFromDate;
	private String saleToDate;
	private String investType;
	
	
	/**
	 * Replaces the fields from one JSON object string; a missing key sets its field to the empty
	 * string rather than leaving the old value.
	 */
	@Override
	public void parserResult(String result) {
		try {
			// Null or empty input skips parsing entirely, so fields keep whatever they held
			// before, which is null on a fresh instance.
			if (!TextUtils.isEmpty(result)) {
				// Only this constructor can throw here, and it fails before any field is assigned,
				// so invalid JSON never leaves the object half-updated.
				JSONObject jsonObject = new JSONObject(result);
				
				// Each field is read independently; e.g. a reply {"status":"1"} sets status to "1"
				// and every other field to "".
				transactionId = jsonObject.optString(TRANSACTIONID);
				contractNo = jsonObject.optString(CONTRACTNO);
				tranType = jsonObject.optString(TRANTYPE);
				accountNo = jsonObject.optString(ACCOUNTNO);
				accountName = jsonObject.optString(ACCOUNTNAME);
				bankName = jsonObject.optString(BANKNAME);
				currency = jsonObject.optString(CURRENCY);
				productName = jsonObject.optString(PRODUCTNAME);
				productCode = jsonObject.optString(PRODUCTCODE);
				minBuyAmount = jsonObject.optString(MINBUYAMOUNT);	
				minAppendAmount = jsonObject.optString(MINAPPENDAMOUNT);
				interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
				endDate = jsonObject.optString(ENDDATE);
				buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
				cashRemit = jsonObject.optString(CASHREMIT);	
				apptAmt = jsonObject.optString(APPTAMT);
				trfAmt = jsonObject.optString(TRFAMT);
				freDay = jsonObject.optString(FREDAY);
				effecDate = jsonObject.optString(EFFECDATE);
				bankOperatorId = jsonObject.optString(BANKOPERATORID);
				furInf = jsonObject.optString(FURINF);	
				status = jsonObject.optString(STATUS);
				saleFromDate = jsonObject.optString(SALEFROMDATE);
				saleToDate = jsonObject.optString(SALETODATE);
				investType = jsonObject.optString(INVESTTYPE);
			}
		} catch (JSONException e) {
			// Parse errors are logged and swallowed, and callers get no signal of failure other
			// than fields left unchanged.
			LogUtil.i(Log.getStackTraceString(e));
		}

	}

	/**
	 * Getters hand back the stored strings as they are, so a blank value from the server and a
	 * missing key both show up as "".
	 */
	public String getTransactionId() {
		return transactionId;
	}
	
	public String getContractNo() {
		return contractNo;
	}
	public String getTranType() {
		return tranType;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public String getAccountName() {
		return accountName;
	}
	public String getBankName() {
		return bankName;
	}
	public String getCurrency() {
		return currency;
	}
	public String getProductName() {
		return productName;
	}
	public String getProductCode() {
		return productCode;
	}
	public String getMinBuyAmount() {
		return minBuyAmount;
	}
	public String getMinAppendAmount() {
		return minAppendAmount;
	}
	public String getInterestBeginDate() {
		return interestBeginDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getBuyBaseAmount() {
		return buyBaseAmount;
	}
	public String getCashRemit() {
		return cashRemit;
	}
	public String getApptAmt() {
		return apptAmt;
	}
	public String getTrfAmt() {
		return trfAmt;
	}
	public String getFreDay() {
		return freDay;
	}
	public String getEffecDate() {
		return effecDate;
	}
	public String getBankOperatorId() {
		return bankOperatorId;
	}
	public String getFurInf() {
		return furInf;
	}
	public String getStatus() {
		return status;
	}
	public String getSaleFromDate() {
		return saleFromDate;
	}
	public String getSaleToDate() {
		return saleToDate;
	}
	public String getInvestType() {
		return investType;
	}

}
