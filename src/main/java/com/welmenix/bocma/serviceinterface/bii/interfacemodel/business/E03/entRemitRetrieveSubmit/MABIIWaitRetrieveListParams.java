/*
 * Carries one pending item to submit: a transaction id and two timestamp parts, set by the caller
 * and copied by the request builder into one JSON array entry each.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit;

import java.io.Serializable;

/**
 * @Description: E03	企业汇款查询复核待复核实体类
 */

public class MABIIWaitRetrieveListParams implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transId;
	
	/**
	 * Both timestamp parts are sent unchanged, and a null part is left out of the request.
	 */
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
