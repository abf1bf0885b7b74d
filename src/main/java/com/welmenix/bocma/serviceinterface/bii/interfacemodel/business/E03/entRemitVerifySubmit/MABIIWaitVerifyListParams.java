/*
 * Carries one transaction to submit for verification: its transId and two timestamp strings. The
 * caller sets them, and MABIIEntRemitVerifySubmitParams reads them back when it builds each
 * waitVerifyList entry. Fields left unset stay null and are omitted from that entry.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit;

import java.io.Serializable;

public class MABIIWaitVerifyListParams implements Serializable
{

	private static final long serialVersionUID = 1L;

	private String transId;
	private String timestampTime;
	private String timestampNanos;
	
	public String getTransId()
	{
		return transId;
	}
	public void setTransId(String transId)
	{
		this.transId = transId;
	}
	public String getTimestampTime()
	{
		return timestampTime;
	}
	public void setTimestampTime(String timestampTime)
	{
		this.timestampTime = timestampTime;
	}
	public String getTimestampNanos()
	{
		return timestampNanos;
	}
	public void setTimestampNanos(String timestampNanos)
	{
		this.timestampNanos = timestampNanos;
	}
	

}
