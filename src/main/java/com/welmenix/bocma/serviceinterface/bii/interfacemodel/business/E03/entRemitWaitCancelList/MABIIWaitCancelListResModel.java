/*
 * Holds one row of the pending-cancellation list, filled by parserJSONObject and read back through
 * getters. It reads the same keys as the pending-authorization row except isNeedSign and
 * abnormalFlag, fifteen keys in all, and stores each one as a string.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIWaitCancelListResModel implements ParserJSONObject {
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
	/** 转账用途 */
	private static final String FURINFO = "furInfo";
	/** 转账时间 */
	private static final String TRANSTIME = "transTime";
	/** 时间戳time */
	private static final String TIMESTAMPTIME = "timestampTime";
	/** 时间戳nanos */
	private static final String TIMESTAMPNANOS = "timestampNanos";
	

	/**
	 * Amount, dates, times and the timestamp parts are all kept as text, and converting them is
	 * left to callers.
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
	private String furInfo;
	private String transTime;
	private String timestampTime;
	private String timestampNanos;
	
	/**
	 * The list result passes each array element here once, on a new instance.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// Missing keys become empty strings rather than null, and numeric values become their
		// text, so {"batSeq":3} gives batSeq "3". Every call rewrites all fifteen fields.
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
		furInfo = jsonObject.optString(FURINFO);
		transTime = jsonObject.optString(TRANSTIME);
		// The timestamp arrives as two keys and stays as two strings here.
		timestampTime = jsonObject.optString(TIMESTAMPTIME);
		timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
	}

	/**
	 * Getters return null until parserJSONObject has run.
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

	public String getTimestampTime() {
		return timestampTime;
	}

	public String getTimestampNanos() {
		return timestampNanos;
	}

	public String getFirstOpr() {
		return firstOpr;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public String getFurInfo() {
		return furInfo;
	}

	public String getTransTime() {
		return transTime;
	}
	
}
