package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit;

import java.io.Serializable;

/**
 * 企业在线-确认批量授权请求中的授权订单项
 *
 */
public class MABIIOrderAuthSignListParams implements Serializable
{

	/**
	 * Changing this value breaks the reading of instances serialized with the old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * transactionSeqNo jsonrpc:params:orderAuthSignList:transactionSeqNo
	 */
	private String transactionSeqNo;

	/**
	 * timestampTime jsonrpc:params:orderAuthSignList:timestampTime
	 */
	private String timestampTime;

	/**
	 * timestampNanos jsonrpc:params:orderAuthSignList:timestampNanos
	 */
	private String timestampNanos;


	/**
	 * * 设置成员变量：transactionSeqNo jsonrpc:params:orderAuthSignList:transactionSeqNo
	 *
	 * @param transactionSeqNo
	 *            成员变量：transactionSeqNo jsonrpc:params:orderAuthSignList:transactionSeqNo
	 */
	public void setTransactionSeqNo(String transactionSeqNo)
	{
		// No setter checks its value. A null field is dropped from its item by putOpt when the
		// submit request is serialized.
		this.transactionSeqNo = transactionSeqNo;
	}

	/**
	 * * 设置成员变量：timestampTime jsonrpc:params:orderAuthSignList:timestampTime
	 *
	 * @param timestampTime
	 *            成员变量：timestampTime jsonrpc:params:orderAuthSignList:timestampTime
	 */
	public void setTimestampTime(String timestampTime)
	{
		this.timestampTime = timestampTime;
	}

	/**
	 * * 设置成员变量：timestampNanos jsonrpc:params:orderAuthSignList:timestampNanos
	 *
	 * @param timestampNanos
	 *            成员变量：timestampNanos jsonrpc:params:orderAuthSignList:timestampNanos
	 */
	public void setTimestampNanos(String timestampNanos)
	{
		// The nanos part travels as its own string beside timestampTime.
		this.timestampNanos = timestampNanos;
	}


	/**
	 * 返回成员变量 transactionSeqNo
	 *
	 * @return 返回成员变量 transactionSeqNo
	 */
	public String getTransactionSeqNo()
	{
		return transactionSeqNo;
	}

	/**
	 * 返回成员变量 timestampTime
	 *
	 * @return 返回成员变量 timestampTime
	 */
	public String getTimestampTime()
	{
		return timestampTime;
	}

	/**
	 * 返回成员变量 timestampNanos
	 *
	 * @return 返回成员变量 timestampNanos
	 */
	public String getTimestampNanos()
	{
		return timestampNanos;
	}

}
