/*
 * Request model for fetching the SMS code. transformParamsModel copies the five login-related
 * fields into a new interface-layer object.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entShortMessageFetch.MABIIEntShortMessageFetchParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 获取短信接口参数
 * */
public class MEBEntShortMessageParamsModel extends MEBBaseParamsModel {
	/**
	 * Unlike the login request, activ and state have no defaults here, so they stay null unless
	 * the caller sets them.
	 */
	public String activ;//活动号
	public String state;//分行代码
	public String password_RC;//登录密码随机数
	public String password;//登录密码密文
	public String loginName;//登陆名称
	
	@Override
	public Object transformParamsModel() {
		MABIIEntShortMessageFetchParams shortMessageFetchParams = new MABIIEntShortMessageFetchParams();
		shortMessageFetchParams.setActiv(activ);
		shortMessageFetchParams.setState(state);
		shortMessageFetchParams.setPassword_RC(password_RC);
		shortMessageFetchParams.setPassword(password);
		shortMessageFetchParams.setLoginName(loginName);
		
		return shortMessageFetchParams;
	}

}
