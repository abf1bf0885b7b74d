/*
 * Request model for checking whether a login name is unique. transformParamsModel sends the name
 * and the channel in an interface-layer object that it builds new on each call.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.loginNameUniqueCheck.MABIILoginNameUniqueCheckParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 登录名唯一性检测参数
 * */
public class MEBLoginNameUniqueCheckParamsModel extends MEBBaseParamsModel {
	
	public String loginName;
	/**
	 * 请求参数 交易渠道
	 */
	public String channel = "1";

	@Override
	public Object transformParamsModel() {
		MABIILoginNameUniqueCheckParams params = new MABIILoginNameUniqueCheckParams();
		params.setChannel(channel);
		params.setLoginName(loginName);
		return params;
	}

}
