/*
 * Holds one transaction chosen for authorization; MABIIEntCbrAuthPassParams reads its four getters
 * and sends each value under the key of the same name, leaving out any that are null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass;

import java.io.Serializable;

/**
 * 待授权列表项
 *
 */
public class MABIIWaitAuthListParams implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 交易ID
	 */
	private String transId;
	public void setTransId(String transId) {
		this.transId = transId;
	}
	/**
	 * Timestamps are plain strings passed through unchanged; the matching getters of
	 * MABIIAuthEntSettleQueryListEntityResult give values in the same form.
	 */
	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}
	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}
	public void setIsNeedSign(String isNeedSign) {
		this.isNeedSign = isNeedSign;
	}
	/**
	 * 交易ID秒级时间戳
	 */
	private String timestampTime;
	/**
	 * 交易纳秒时间戳
	 */
	private String timestampNanos;
	/**
	 * 个人思维签名
	 */
	private String isNeedSign;

	public String getTransId() {
		return transId;
	}
	public String getTimestampTime() {
		return timestampTime;
	}
	public String getTimestampNanos() {
		return timestampNanos;
	}
	public String getIsNeedSign() {
		return isNeedSign;
	}
}
