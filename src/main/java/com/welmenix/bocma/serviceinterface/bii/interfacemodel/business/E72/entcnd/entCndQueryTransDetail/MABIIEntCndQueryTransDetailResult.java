/*
 * Parses the detail query's response into forty-five string fields, one per key constant, and
 * exposes each through a getter. There are no setters, so values change only through parserResult.
 * Null or empty input leaves every field as it was, and text that cannot be parsed as a JSON
 * object is logged and otherwise ignored. A successful parse assigns all forty-five fields, using
 * empty strings for keys the response lacks.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The response is read as one flat object with no nested arrays. Any nested structure under a key
 * arrives through optString as its JSON text.
 */
public class MABIIEntCndQueryTransDetailResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;

	private static final String PAYERACTID = "payerActId";
	private static final String PAYEEACTID = "payeeActId";
	private static final String PAYERACTNAME = "payerActName";
	private static final String PAYERACTNUM = "payerActNum";
	private static final String PAYERACTBRANCHNAME = "payerActBranchName";
	private static final String PAYEEACTNAME = "payeeActName";
	private static final String PAYEEACTNUM = "payeeActNum";
	private static final String PAYEEACTBRANCHNAME = "payeeActBranchName";
	private static final String TRANSID = "transId";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String DEPAMOUNT = "depAmount";
	private static final String ISREALTIME = "isRealtime";
	private static final String DEPDATE = "depDate";
	private static final String DEPTYPE = "depType";
	private static final String TRANSTYPE = "transType";
	private static final String FIRSTCONSIGNDATE = "firstConsignDate";
	private static final String TRFDATE = "trfDate";
	private static final String LASTAUTHDATE = "lastAuthDate";
	private static final String TRANSSTATUS = "transStatus";
	private static final String RETURNDATE = "returnDate";
	private static final String RETURNCODE = "returnCode";
	private static final String DEPNO = "depNo";
	private static final String VALUEDATE = "valueDate";
	private static final String WITHDRAWWAY = "withdrawWay";
	private static final String NOTICENO = "noticeNo";
	private static final String NOTICECREATEDMODE = "noticeCreatedMode";
	private static final String NOTICECREATEDDATE = "noticeCreatedDate";
	private static final String NOTICEWITHDRAWDATE = "noticeWithdrawDate";
	private static final String NOTICEWITHDRAWAMOUNT = "noticeWithdrawAmount";
	private static final String WITHDRAWDATE = "withdrawDate";
	private static final String WITHDRAWAMOUNT = "withdrawAmount";
	private static final String BUSINESSID = "businessId";
	private static final String FURINFO = "furInfo";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	private static final String FLOATVALUE = "floatValue";
	private static final String RATEDATE = "rateDate";
	private static final String RETURNREASON = "returnReason";
	private static final String DUETAKEMODE = "dueTakeMode";
	private static final String RATEMODE = "rateMode";
	private static final String AMTUPPERLIMIT = "amtUpperLimit";
	private static final String AMTLOWERLIMIT = "amtLowerLimit";
	private static final String RATE = "rate";
	private static final String DUEHANDLEMODE = "dueHandleMode";
	private static final String ISFLOATRATE = "isFloatRate";

	/**
	 * Payer and payee each have an id, name, number and branch name, held as separate strings.
	 * Nothing here links or checks them against the list row's account numbers.
	 */
	private String payerActId;
	private String payeeActId;
	private String payerActName;
	private String payerActNum;
	private String payerActBranchName;
	private String payeeActName;
	private String payeeActNum;
	private String payeeActBranchName;
	private String transId;
	private String currencyCode;
	/**
	 * Amounts, limits and rates are strings. A numeric JSON value such as 2000 for depAmount is
	 * stored as "2000", so callers doing arithmetic must parse it and handle the empty string from
	 * an absent key.
	 */
	private String depAmount;
	private String isRealtime;
	private String depDate;
	private String depType;
	private String transType;
	private String firstConsignDate;
	private String trfDate;
	private String lastAuthDate;
	private String transStatus;
	private String returnDate;
	private String returnCode;
	private String depNo;
	private String valueDate;
	private String withdrawWay;
	private String noticeNo;
	private String noticeCreatedMode;
	private String noticeCreatedDate;
	private String noticeWithdrawDate;
	private String noticeWithdrawAmount;
	private String withdrawDate;
	private String withdrawAmount;
	private String businessId;
	private String furInfo;
	/**
	 * timestampTime and timestampNanos are stored as two separate strings and are not combined
	 * into one value here.
	 */
	private String timestampTime;
	private String timestampNanos;
	private String floatValue;
	private String rateDate;
	private String returnReason;
	private String dueTakeMode;
	private String rateMode;
	private String amtUpperLimit;
	private String amtLowerLimit;
	private String rate;
	private String dueHandleMode;
	private String isFloatRate;

	@Override
	public void parserResult(String result) {
		try {
			// TextUtils.isEmpty is true for both null and "", so neither input reaches the
			// JSONObject constructor. The fields keep their prior values, which are null on a
			// fresh instance.
			if (!TextUtils.isEmpty(result)) {
				// Only this constructor can throw JSONException here; each optString after it
				// returns a fallback instead of throwing. Once the constructor succeeds, all
				// forty-five assignments run.
				JSONObject json = new JSONObject(result);
				payerActId = json.optString(PAYERACTID);
				payeeActId = json.optString(PAYEEACTID);
				payerActName = json.optString(PAYERACTNAME);
				payerActNum = json.optString(PAYERACTNUM);
				payerActBranchName = json.optString(PAYERACTBRANCHNAME);
				payeeActName = json.optString(PAYEEACTNAME);
				payeeActNum = json.optString(PAYEEACTNUM);
				payeeActBranchName = json.optString(PAYEEACTBRANCHNAME);
				transId = json.optString(TRANSID);
				currencyCode = json.optString(CURRENCYCODE);
				depAmount = json.optString(DEPAMOUNT);
				isRealtime = json.optString(ISREALTIME);
				depDate = json.optString(DEPDATE);
				depType = json.optString(DEPTYPE);
				transType = json.optString(TRANSTYPE);
				firstConsignDate = json.optString(FIRSTCONSIGNDATE);
				trfDate = json.optString(TRFDATE);
				lastAuthDate = json.optString(LASTAUTHDATE);
				transStatus = json.optString(TRANSSTATUS);
				returnDate = json.optString(RETURNDATE);
				returnCode = json.optString(RETURNCODE);
				depNo = json.optString(DEPNO);
				valueDate = json.optString(VALUEDATE);
				withdrawWay = json.optString(WITHDRAWWAY);
				noticeNo = json.optString(NOTICENO);
				noticeCreatedMode = json.optString(NOTICECREATEDMODE);
				noticeCreatedDate = json.optString(NOTICECREATEDDATE);
				noticeWithdrawDate = json.optString(NOTICEWITHDRAWDATE);
				noticeWithdrawAmount = json.optString(NOTICEWITHDRAWAMOUNT);
				withdrawDate = json.optString(WITHDRAWDATE);
				withdrawAmount = json.optString(WITHDRAWAMOUNT);
				businessId = json.optString(BUSINESSID);
				furInfo = json.optString(FURINFO);
				timestampTime = json.optString(TIMESTAMPTIME);
				timestampNanos = json.optString(TIMESTAMPNANOS);
				floatValue = json.optString(FLOATVALUE);
				rateDate = json.optString(RATEDATE);
				returnReason = json.optString(RETURNREASON);
				dueTakeMode = json.optString(DUETAKEMODE);
				rateMode = json.optString(RATEMODE);
				amtUpperLimit = json.optString(AMTUPPERLIMIT);
				amtLowerLimit = json.optString(AMTLOWERLIMIT);
				rate = json.optString(RATE);
				dueHandleMode = json.optString(DUEHANDLEMODE);
				// isFloatRate is also a list request filter and a list row field, so the same key
				// appears in four of these models.
				isFloatRate = json.optString(ISFLOATRATE);
			}
		} catch (JSONException e) {
			// The exception goes to LogUtil.i and is not rethrown. On a fresh instance, a caller
			// cannot tell malformed text from empty input except by finding every field still
			// null.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * Getters return the stored strings with no trimming or formatting. Before parserResult has
	 * assigned them, each returns null.
	 */
	public String getPayerActId() {
		return this.payerActId;
	}

	public String getPayeeActId() {
		return this.payeeActId;
	}

	public String getPayerActName() {
		return this.payerActName;
	}

	public String getPayerActNum() {
		return this.payerActNum;
	}

	public String getPayerActBranchName() {
		return this.payerActBranchName;
	}

	public String getPayeeActName() {
		return this.payeeActName;
	}

	public String getPayeeActNum() {
		return this.payeeActNum;
	}

	public String getPayeeActBranchName() {
		return this.payeeActBranchName;
	}

	public String getTransId() {
		return this.transId;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public String getDepAmount() {
		return this.depAmount;
	}

	public String getIsRealtime() {
		return this.isRealtime;
	}

	public String getDepDate() {
		return this.depDate;
	}

	public String getDepType() {
		return this.depType;
	}

	public String getTransType() {
		return this.transType;
	}

	public String getFirstConsignDate() {
		return this.firstConsignDate;
	}

	public String getTrfDate() {
		return this.trfDate;
	}

	public String getLastAuthDate() {
		return this.lastAuthDate;
	}

	public String getTransStatus() {
		return this.transStatus;
	}

	public String getReturnDate() {
		return this.returnDate;
	}

	public String getReturnCode() {
		return this.returnCode;
	}

	public String getDepNo() {
		return this.depNo;
	}

	public String getValueDate() {
		return this.valueDate;
	}

	public String getWithdrawWay() {
		return this.withdrawWay;
	}

	public String getNoticeNo() {
		return this.noticeNo;
	}

	public String getNoticeCreatedMode() {
		return this.noticeCreatedMode;
	}

	public String getNoticeCreatedDate() {
		return this.noticeCreatedDate;
	}

	public String getNoticeWithdrawDate() {
		return this.noticeWithdrawDate;
	}

	public String getNoticeWithdrawAmount() {
		return this.noticeWithdrawAmount;
	}

	public String getWithdrawDate() {
		return this.withdrawDate;
	}

	public String getWithdrawAmount() {
		return this.withdrawAmount;
	}

	public String getBusinessId() {
		return this.businessId;
	}

	public String getFurInfo() {
		return this.furInfo;
	}

	public String getTimestampTime() {
		return this.timestampTime;
	}

	public String getTimestampNanos() {
		return this.timestampNanos;
	}

	public String getFloatValue() {
		return this.floatValue;
	}

	public String getRateDate() {
		return this.rateDate;
	}

	public String getReturnReason() {
		return this.returnReason;
	}

	public String getDueTakeMode() {
		return this.dueTakeMode;
	}

	public String getRateMode() {
		return this.rateMode;
	}

	/**
	 * These return the raw rate and limit strings. Nothing here checks that amtLowerLimit is below
	 * amtUpperLimit.
	 */
	public String getRate() {
		return this.rate;
	}

	public String getAmtLowerLimit() {
		return this.amtLowerLimit;
	}

	public String getAmtUpperLimit() {
		return this.amtUpperLimit;
	}

	/**
	 * dueHandleMode and dueTakeMode come from separate keys and are kept apart, while the list
	 * request filters only on dueTakeMode.
	 */
	public String getDueHandleMode() {
		return this.dueHandleMode;
	}

	public String getIsFloatRate() {
		return this.isFloatRate;
	}
}
