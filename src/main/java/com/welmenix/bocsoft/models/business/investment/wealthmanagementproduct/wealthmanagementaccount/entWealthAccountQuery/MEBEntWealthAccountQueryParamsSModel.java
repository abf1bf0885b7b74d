/*
 * Request model for listing corporate wealth accounts. transformParamsModel builds a new
 * interface-layer parameter object on each call and copies only functionId into it.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery.MABIIEntWealthAccountQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公理财账户列表查询请求参数类
 * */
public class MEBEntWealthAccountQueryParamsSModel extends MEBBaseParamsModel {

	public String functionId;
	public List<String> functionIdList = new ArrayList<String>();
	
	@Override
	public Object transformParamsModel() {
		MABIIEntWealthAccountQueryParams params = new MABIIEntWealthAccountQueryParams();
		params.setFunctionId(functionId);
		return params;
	}
}
