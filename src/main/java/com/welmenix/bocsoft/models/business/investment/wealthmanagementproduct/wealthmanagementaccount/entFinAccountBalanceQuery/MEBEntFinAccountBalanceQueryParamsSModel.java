/*
 * Request model for the corporate wealth account balance query. Callers fill the two public
 * fields, and transformParamsModel copies them into an interface-layer parameter object that it
 * builds new on every call.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountBalanceQuery.MABIIEntFinAccountBalanceQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 对公理财账户余额查询请求参数
 * */
public class MEBEntFinAccountBalanceQueryParamsSModel extends MEBBaseParamsModel {
	public String functionId;
	public String wealthAccountId;
	
	@Override
	public Object transformParamsModel() {
		MABIIEntFinAccountBalanceQueryParams params = new MABIIEntFinAccountBalanceQueryParams();
		params.setFunctionId(functionId);
		params.setWealthAccountId(wealthAccountId);
		return params;
	}
}
