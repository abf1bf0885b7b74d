/*
 * Request model for turning on the corporate wealth function of an account. transformParamsModel
 * copies the account id, the operation flag and the transaction token into an interface-layer
 * parameter object that it builds new on each call.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountOption;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountOption.MABIIEntFinAccountOptionParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 开通对公理财功能的请求模型
 * */
public class MEBEntFinAccountOptionParamsSModel extends MEBBaseParamsModel{
	public String wealthAccountId;//理财账户id
	public String optFlag;//功能操作类型标识
	public String token;//交易令牌

	@Override
	public Object transformParamsModel() {
		MABIIEntFinAccountOptionParams params = new MABIIEntFinAccountOptionParams();
		params.setWealthAccountId(wealthAccountId);
		params.setOptFlag(optFlag);
		params.setToken(token);
		return params;
	}

}
