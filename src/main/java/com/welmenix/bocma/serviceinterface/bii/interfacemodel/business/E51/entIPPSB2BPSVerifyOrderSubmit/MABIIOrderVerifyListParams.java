package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit;

import java.io.Serializable;

/**
 * One order to verify. The submit params send these three fields under the keys transactionSeqNo,
 * timestampTime and timestampNanos, and a null field is left out.
 */
public class MABIIOrderVerifyListParams implements Serializable{
	private static final long serialVersionUID = 1L;

	/** 交易流水号 */
	private String transactionSeqNo;
	
	/** 交易时间 */
	private String timestampTime;
	
	/** 交易具体时间 */
	private String timestampNanos;

	/**
	 * @param transactionSeqNo the transactionSeqNo to set
	 */
	public void setTransactionSeqNo(String transactionSeqNo) {
		this.transactionSeqNo = transactionSeqNo;
	}

	/**
	 * @param timestampTime the timestampTime to set
	 */
	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}

	/**
	 * @param timestampNanos the timestampNanos to set
	 */
	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}

	/**
	 * @return the transactionSeqNo
	 */
	public String getTransactionSeqNo() {
		return transactionSeqNo;
	}

	/**
	 * @return the timestampTime
	 */
	public String getTimestampTime() {
		return timestampTime;
	}

	/**
	 * @return the timestampNanos
	 */
	public String getTimestampNanos() {
		return timestampNanos;
	}
	
	
}
