/*
 * Request model for the eligibility query. It has no fields of its own, so transformParamsModel
 * always returns a new, empty interface-layer parameter object.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery.MABIIEntFinAccountQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 查询本人对公理财资格接口的请求参数对象
 * */
public class MEBEntFinAccountQueryParamsSModel extends MEBBaseParamsModel{

	@Override
	public Object transformParamsModel() {
		return new MABIIEntFinAccountQueryParams();
	}

}
