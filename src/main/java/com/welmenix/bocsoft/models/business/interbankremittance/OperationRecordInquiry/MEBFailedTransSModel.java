/*
 * Carries one failed transaction of a query-status update: its transaction id and the message key
 * returned for it.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.OperationRecordInquiry;

public class MEBFailedTransSModel {
	/**
	 * 返回错误信息{String}
	 */
	public String messageKey;
	/**	 
	 * 交易流水号(serialNumber){String}
	 */
	public String transId;
	
}
