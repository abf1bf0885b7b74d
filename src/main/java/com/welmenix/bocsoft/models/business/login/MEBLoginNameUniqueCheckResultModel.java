/*
 * Response model for the login name check. parseResultModel stores the service's isUnique value in
 * checkResult and returns the same instance.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.loginNameUniqueCheck.MABIILoginNameUniqueCheckResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 登录名唯一性检测返回结果
 * */
public class MEBLoginNameUniqueCheckResultModel extends MEBBaseResultModel<MEBLoginNameUniqueCheckResultModel> {
	/**
	 * boolean类型的唯一性检测结果
	 */
	public boolean checkResult;

	@Override
	public MEBLoginNameUniqueCheckResultModel parseResultModel(Object resultModel) {
		MABIILoginNameUniqueCheckResult resModel = (MABIILoginNameUniqueCheckResult) resultModel;
		checkResult = resModel.isUnique();
		return this;
	}
}
