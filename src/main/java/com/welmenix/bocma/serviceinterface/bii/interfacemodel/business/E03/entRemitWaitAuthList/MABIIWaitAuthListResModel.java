/*
 * Holds one row of the pending-authorization list. parserJSONObject copies seventeen keys from a
 * row object into string fields, and the getters return them unchanged. The list result builds a
 * new instance for each array element and parses it once before use.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIWaitAuthListResModel implements ParserJSONObject {
	/** 交易流水号 */
	private static final String TRANSID = "transId";
	/** 业务流水号 */
	private static final String BUSINESSID = "businessId";
	/** 付款方名称 */
	private static final String PAYERNAME = "payerName";
	/** 付款方账号 */
	private static final String PAYERACTNO = "payerActno";
	/** 收款方名称 */
	private static final String PAYEENAME = "payeeName";
	/** 收款方账号 */
	private static final String PAYEEACTNO = "payeeActno";
	/** 金额 */
	private static final String AMOUNT = "amount";
	/** 交易类型 */
	private static final String TRANSTYPE = "transType";
	/** 指令序号 */
	private static final String BATSEQ = "batSeq";
	/** 初始操作域 */
	private static final String FIRSTOPR = "firstOpr";
	/** 转账日期 */
	private static final String SUBMITDATE = "submitDate";
	/** 转账时间 */
	private static final String TRANSTIME = "transTime";
	/** 转账用途 */
	private static final String FURINFO = "furInfo";
	/** 是否需要复核 */
	private static final String ISNEEDSIGN = "isNeedSign";
	/** 时间戳-time */
	private static final String TIMESTAMPTIME = "timestampTime";
	/** 时间戳-nanos */
	private static final String TIMESTAMPNANOS = "timestampNanos";
	/**
	 * This key is read and returned as raw text like the others; nothing here interprets its
	 * value.
	 */
	private static final String ABNORMALFLAG = "abnormalFlag";

	/**
	 * Every field is a String, even amount, isNeedSign and the timestamp parts, so callers convert
	 * them and must allow for empty strings.
	 */
	private String transId;
	private String businessId;
	private String payerName;
	private String payerActno;
	private String payeeName;
	private String payeeActno;
	private String amount;
	private String transType;
	private String batSeq;
	private String firstOpr;
	private String submitDate;
	private String transTime;
	private String furInfo;
	private String isNeedSign;
	private String timestampTime;
	private String timestampNanos;
	private String abnormalFlag;

	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// optString never returns null. A missing key gives an empty string and a number becomes
		// its text, so {"amount":100.5} yields "100.5" and a row without payeeName yields "". Each
		// call overwrites all seventeen fields, so no value survives from an earlier row.
		transId = jsonObject.optString(TRANSID);
		businessId = jsonObject.optString(BUSINESSID);
		payerName = jsonObject.optString(PAYERNAME);
		payerActno = jsonObject.optString(PAYERACTNO);
		payeeName = jsonObject.optString(PAYEENAME);
		payeeActno = jsonObject.optString(PAYEEACTNO);
		amount = jsonObject.optString(AMOUNT);
		transType = jsonObject.optString(TRANSTYPE);
		batSeq = jsonObject.optString(BATSEQ);
		firstOpr = jsonObject.optString(FIRSTOPR);
		submitDate = jsonObject.optString(SUBMITDATE);
		transTime = jsonObject.optString(TRANSTIME);
		furInfo = jsonObject.optString(FURINFO);
		isNeedSign = jsonObject.optString(ISNEEDSIGN);
		// Time and nanos stay as two separate strings; nothing here combines them into one
		// instant.
		timestampTime = jsonObject.optString(TIMESTAMPTIME);
		timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
		abnormalFlag = jsonObject.optString(ABNORMALFLAG);
	}

	/**
	 * Before parserJSONObject runs, every getter returns null.
	 */
	public String getTransId() {
		return transId;
	}

	public String getBusinessId() {
		return businessId;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPayerActno() {
		return payerActno;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public String getAmount() {
		return amount;
	}

	public String getTransType() {
		return transType;
	}

	public String getBatSeq() {
		return batSeq;
	}

	public String getFirstOpr() {
		return firstOpr;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public String getTransTime() {
		return transTime;
	}

	public String getFurInfo() {
		return furInfo;
	}

	public String getIsNeedSign() {
		return isNeedSign;
	}

	public String getTimestampTime() {
		return timestampTime;
	}

	public String getTimestampNanos() {
		return timestampNanos;
	}

	public String getAbnormalFlag() {
		return abnormalFlag;
	}
	
}
