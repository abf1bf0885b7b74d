/*
 * Reads the transaction serial number out of a withdrawal submission reply.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawConsignSubmit.MABIIEntCndWithdrawConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntCndWithdrawConsignSubmitResultSModel extends 
MEBBaseResultModel<MEBEntCndWithdrawConsignSubmitResultSModel>{

	// 交易流水号
	public String transId;

	/**
	 * Casts the reply to MABIIEntCndWithdrawConsignSubmitResult, which throws ClassCastException
	 * for other types. It stores getTransId unchanged in transId and returns this.
	 */
	@Override
	public MEBEntCndWithdrawConsignSubmitResultSModel parseResultModel(Object resultModel) {
		// 解析返回报文
		MABIIEntCndWithdrawConsignSubmitResult result = (MABIIEntCndWithdrawConsignSubmitResult) resultModel;
		transId = result.getTransId();

		return this;
	}
	
	}
