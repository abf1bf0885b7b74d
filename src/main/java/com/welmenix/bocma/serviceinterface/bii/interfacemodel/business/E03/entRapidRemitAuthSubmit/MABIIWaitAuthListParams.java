package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit;

import java.io.Serializable;

/**
 * Serializable holder for one entry awaiting authorisation. Every value, including both timestamp
 * parts, is kept as the exact string it was set with. The field names match those parsed by
 * MABIITransListResModel.
 */
public class MABIIWaitAuthListParams implements Serializable {
	
	/**
	 * Changing this value stops instances serialized under the old value from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private String transId;
	
	private String isNeedSign;
	
	private String timestampTime;
	
	private String timestampNanos;

	/**
	 * @return the transId
	 */
	public String getTransId() {
		return transId;
	}

	/**
	 * @param transId the transId to set
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}

	/**
	 * @return the isNeedSign
	 */
	public String getIsNeedSign() {
		return isNeedSign;
	}

	/**
	 * @param isNeedSign the isNeedSign to set
	 */
	public void setIsNeedSign(String isNeedSign) {
		this.isNeedSign = isNeedSign;
	}

	/**
	 * @return the timestampTime
	 */
	public String getTimestampTime() {
		return timestampTime;
	}

	/**
	 * @param timestampTime the timestampTime to set
	 */
	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}

	/**
	 * @return the timestampNanos
	 */
	public String getTimestampNanos() {
		return timestampNanos;
	}

	/**
	 * @param timestampNanos the timestampNanos to set
	 */
	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}

}
