/*
 * Request model for the enterprise remittance authorization call. transformParamsModel copies
 * token, action and waitAuthList into a new MABIIEntRemitAuthParams, unchecked and unchanged.
 */
package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIEntRemitAuthParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIWaitAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
* Program Name :     MEBEntRemitAuthQueryParamsModel
* Description  ：   企业汇款项下授权请求参数
 */
public class MEBEntRemitAuthQueryParamsModel extends MEBBaseParamsModel {
	public String token;
	public String action;
	public List<MABIIWaitAuthListParams> waitAuthList;
	/**
	 * Description:模型转换
	 * @see com.welmenix.bocsoft.models.common.MEBBaseParamsModel#transformParamsModel()
	 */
	@Override
	public Object transformParamsModel() {
		// A fresh params object is built on each call, and fields left null are passed through as
		// null.
		MABIIEntRemitAuthParams parmas = new MABIIEntRemitAuthParams();
		parmas.setToken(token);
		parmas.setAction(action);
		parmas.setWaitAuthList(waitAuthList);
		return parmas;
	}
}
