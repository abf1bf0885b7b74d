/*
 * Serializable holder for a transaction id and two timestamp strings, filled through setters and
 * read through getters with no checks or conversion.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign;

import java.io.Serializable;

public class MABIITransSignListParams implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * All three fields stay null until their setter is called.
	 */
	private String transId;
	private String timestampTime;
	private String timestampNanos;

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getTimestampTime() {
		return timestampTime;
	}

	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}

	public String getTimestampNanos() {
		return timestampNanos;
	}

	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}

}
