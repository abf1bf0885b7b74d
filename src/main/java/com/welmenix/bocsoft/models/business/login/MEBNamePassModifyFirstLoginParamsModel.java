/*
 * Request model for changing the login name and password at first login. transformParamsModel
 * copies the name, the three passwords with their random values, the token, activ and state, and
 * also attaches the conversation id from the application context.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.namePassModifyFirstLogin.MABIINamePassModifyFirstLoginParams;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业网银修改登录名密码接口
 * */
public class MEBNamePassModifyFirstLoginParamsModel extends MEBBaseParamsModel {

	public String loginName;//登录名
	public String oldPass;//旧密码
	public String oldPass_RC;//旧密码随机数
	public String newPass;//新密码
	public String newPass_RC;//新密码随机数
	public String newPass2;//确认新密码
	public String newPass2_RC;//确认新密码随机数
	public String token;//交易令牌
	/**
	 * activ and state carry the same defaults as in the login request, and they are sent unless
	 * the caller replaces them.
	 */
	public String activ = "66816";//68918(企业用户web USB-Key登录)|66816(企业用户web动态密码登录)
	public String state = "1";//分行编号

	@Override
	public Object transformParamsModel() {
		MABIINamePassModifyFirstLoginParams params = new MABIINamePassModifyFirstLoginParams();
		
		// The conversation id is read from MEBAppContext when this method runs, so the request
		// carries the id current at that moment. This model keeps no copy of its own.
		params.setConversationId(MEBAppContext.conversationId);
		
		params.setLoginName(loginName);
		params.setNewPass(newPass);
		params.setNewPass2(newPass2);
		params.setNewPass_RC(newPass_RC);
		params.setNewPass2_RC(newPass2_RC);
		params.setOldPass(oldPass);
		params.setOldPass_RC(oldPass_RC);
		params.setToken(token);
		params.setActiv(activ);
		params.setState(state);
		return params;
	}
}
