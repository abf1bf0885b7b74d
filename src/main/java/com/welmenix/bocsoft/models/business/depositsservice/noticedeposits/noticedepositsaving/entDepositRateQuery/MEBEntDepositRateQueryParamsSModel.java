package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entDepositRateQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery.MABIIEntDepositRateQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntDepositRateQueryParamsSModel extends MEBBaseParamsModel {
	// 交易类型
	public String transType;
	// 钞汇钞标志
	public String depositType;
	// 币种
	public String depositCurCode;
	// 通知存款周期
	public String cdPeriod;

	/**
	 * Copies the four fields into a new interface params object on each call. A field left
	 * unset is passed to its setter as null.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntDepositRateQueryParams mEntDepositRateQueryParams = new MABIIEntDepositRateQueryParams();
		mEntDepositRateQueryParams.setTransType(transType);
		mEntDepositRateQueryParams.setDepositType(depositType);
		mEntDepositRateQueryParams.setDepositCurCode(depositCurCode);
		mEntDepositRateQueryParams.setCdPeriod(cdPeriod);
		return mEntDepositRateQueryParams;
	}
}
