/*
 * Parses the JSON reply of a term investment into 22 string fields that the getters return
 * unchanged. parserResult is the only writer: it rebuilds every field from one JSON object string,
 * while null or empty input and invalid JSON leave the fields as they were. Compared with the
 * query-detail result it has no contractNo, apptAmt or investType field, so those values cannot be
 * read from this object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvest;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTermInvestResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Key names read by parserResult; a key absent from the reply gives its field the empty
	 * string, not null, so a renamed constant fails quietly.
	 */
	private static final String TRANSACTIONID = "transactionId";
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
	private static final String CASHREMIT = "cashRemit";
	private static final String BUYBASEAMOUNT = "buyBaseAmount";
	private static final String TRFAMT = "trfAmt";
	private static final String FREDAY = "freDay";
	private static final String EFFECDATE = "effecDate";
	private static final String BANKOPERATORID = "bankOperatorId";
	private static final String FURINF = "furInf";
	private static final String STATUS = "status";
	private static final String SALEFROMDATE = "saleFromDate";
	private static final String SALETODATE = "saleToDate";

	/**
	 * Values exactly as optString produced them; numbers become their string form, e.g. a trfAmt
	 * of 500 is stored as "500".
	 */
	private String transactionId;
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
	private String cashRemit;
	private String buyBaseAmount;
//	<!--认（申）乘金额（元）-->
	private String trfAmt;
	private String freDay;
	private String bankOperatorId;
//	<!--行方柜员号-->
	private String effecDate;
	private String furInf;
//	<!--附言-->
	private String status;
	private String saleFromDate;
	private String saleToDate;
	/**
	 * Overwrites all 22 fields on each successful parse, so calling it twice keeps only the second
	 * reply's values, and keys missing from that reply become empty.
	 */
	@Override
	public void parserResult(String result) {
		try {
			// TextUtils.isEmpty covers both null and ""; either skips the parse and leaves earlier
			// values in place.
			if (!TextUtils.isEmpty(result)) {
				// A non-object or malformed string throws here, before any assignment, so a failed
				// parse never mixes old and new values.
				JSONObject jsonObject = new JSONObject(result);
				// The reads below cannot throw; each falls back to the empty string when its key
				// is missing.
				transactionId = jsonObject.optString(TRANSACTIONID);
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
				cashRemit = jsonObject.optString(CASHREMIT);	
				buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
				trfAmt = jsonObject.optString(TRFAMT);
				freDay = jsonObject.optString(FREDAY);
				bankOperatorId = jsonObject.optString(BANKOPERATORID);
				effecDate = jsonObject.optString(EFFECDATE);
				furInf = jsonObject.optString(FURINF);	
				status = jsonObject.optString(STATUS);
				saleFromDate = jsonObject.optString(SALEFROMDATE);
				saleToDate = jsonObject.optString(SALETODATE);
			}
		} catch (JSONException e) {
			// The exception is logged and not rethrown, so the caller cannot tell a bad reply from
			// an empty one except by the unchanged fields.
			LogUtil.i(Log.getStackTraceString(e));
		}

	}
	
	/**
	 * Plain accessors with no copying or checks; results may be null before any parse.
	 */
	public String getTransactionId() {
		return transactionId;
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

	public String getCashRemit() {
		return cashRemit;
	}
	public String getBuyBaseAmount() {
		return buyBaseAmount;
	}
	public String getTrfAmt() {
		return trfAmt;
	}
	public String getFreDay() {
		return freDay;
	}
	public String getBankOperatorId() {
		return bankOperatorId;
	}
	public String getEffecDate() {
		return effecDate;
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
}
