/*
 * Holds one transaction reference for the repeal request: the transaction ID and its two timestamp
 * parts, all as strings. MABIIEntCbrConsignedRepealSubmitParams copies them into each list entry
 * under the same key names.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit;

import java.io.Serializable;

public class MABIIListParams implements Serializable {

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
