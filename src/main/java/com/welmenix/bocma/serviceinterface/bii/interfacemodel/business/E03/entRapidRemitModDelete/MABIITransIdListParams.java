/*
 * Carries one original transaction for the batch modify-delete request: transId plus timestampTime
 * and timestampNanos, all as strings, under the same key names that MABIITransListResModel reads.
 * MABIIEntRapidRemitModDeleteParams reads them through the getters and writes each one only when
 * it is non-null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete;

import java.io.Serializable;

/**
 * 批量修改交易请求
 */
public class MABIITransIdListParams implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**原交易流水号 */	
	private String transId;
	/**汇款单时间戳 */	
	private String timestampTime;
	/**汇款单时间戳 */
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
