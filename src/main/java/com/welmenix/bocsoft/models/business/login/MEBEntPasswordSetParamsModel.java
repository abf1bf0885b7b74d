/*
 * Request model for changing the password. transformParamsModel copies the old, new and
 * confirmation passwords, each with its random value, plus the token, activ and state, into a new
 * interface-layer object.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPasswordSet.MABIIEntPasswordSetParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 修改密码接口请求参数
 * */
public class MEBEntPasswordSetParamsModel extends MEBBaseParamsModel {

	public String oldPass;//旧密码
	public String oldPass_RC;//旧密码随机数
	public String newPass;//新密码
	public String newPass_RC;//新密码随机数
	public String newPass2;//确认新密码
	public String newPass2_RC;//确认新密码随机数
	public String token;//交易令牌
	/**
	 * These defaults are sent unless the caller replaces them. Unlike the login request, this
	 * model adds no conversation id.
	 */
	public String activ = "66816";//68918(企业用户web USB-Key登录)|66816(企业用户web动态密码登录)
	public String state = "1";//分行编号

	@Override
	public Object transformParamsModel() {
		MABIIEntPasswordSetParams params = new MABIIEntPasswordSetParams();
		params.setNewPass(newPass);
		params.setNewPass2(newPass2);
		params.setNewPass2_RC(newPass2_RC);
		params.setNewPass_RC(newPass_RC);
		params.setOldPass(oldPass);
		params.setOldPass_RC(oldPass_RC);
		params.setToken(token);
		params.setActiv(activ);
		params.setState(state);
		return params;
	}
}
