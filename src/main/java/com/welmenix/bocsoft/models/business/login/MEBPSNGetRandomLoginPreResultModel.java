/*
 * Response model for the pre-login random string. parseResultModel casts the interface-layer
 * result, copies its random value into randomLoginPre and returns the same instance.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandomLoginPre.MABIIPSNGetRandomLoginPreResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 获取用户加密登录随机串接口返回结果
 * */
public class MEBPSNGetRandomLoginPreResultModel extends MEBBaseResultModel<MEBPSNGetRandomLoginPreResultModel> {
	public String randomLoginPre;//登录随机串
	
	@Override
	public MEBPSNGetRandomLoginPreResultModel parseResultModel(Object resultModel) {
		MABIIPSNGetRandomLoginPreResult resModel = (MABIIPSNGetRandomLoginPreResult) resultModel;
		// The field name differs from the source: the value comes from getRandom, not from a
		// getter matching the field name.
		this.randomLoginPre = resModel.getRandom();
		return this;
	}
}
