/*
 * Reads the single rate value out of a deposit rate query reply.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entDepositRateQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery.MABIIEntDepositRateQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntDepositRateQueryResultSModel extends
		MEBBaseResultModel<MEBEntDepositRateQueryResultSModel> {
	// 利率
	public String rate;

	/**
	 * Casts the reply to MABIIEntDepositRateQueryResult, which throws ClassCastException for any
	 * other type. It stores the rate string unchanged and returns this.
	 */
	@Override
	public MEBEntDepositRateQueryResultSModel parseResultModel(Object resultModel) {
		// 解析返回报文
		MABIIEntDepositRateQueryResult result = (MABIIEntDepositRateQueryResult) resultModel;
		rate = result.getRate();
		return this;
	}
}
