/*
 * Carries a transaction id with its timestamp, which is split into a time part and a nanosecond
 * part, all kept as strings. It has only setters and getters and does no JSON conversion of its
 * own, so every field stays null until set.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete;

import java.io.Serializable;

public class MABIITransIdListParams implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String transId;
	private String timestampTime;
	private String timestampNanos;
	
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}
	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}
	public String getTransId() {
		return transId;
	}
	public String getTimestampTime() {
		return timestampTime;
	}
	public String getTimestampNanos() {
		return timestampNanos;
	}
	
	
}
