/*
 * Request model for corporate login. Callers set the credential fields, and transformParamsModel
 * copies all of them, plus the shared conversation id, into a new interface-layer login object.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLogin.MABIIEntLoginParams;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业登录接口请求参数
 * */
public class MEBEntLoginParamsModel extends MEBBaseParamsModel {
	public String loginName;//登录名
	public String password;//	登陆密码密文
	public String entryType;//登录界面标志
	public String password_RC;//登陆密码随机数
	public String smc;//补充安全码明文
	public String smc_RC;//补充安全码随机数
	public String otp;//USB key口令明文
	public String otp_RC;//USB key口令随机数
	/**
	 * activ and state are sent with these defaults unless the caller overwrites them before
	 * conversion.
	 */
	public String activ = "66816";//68918(企业用户web USB-Key登录)|66816(企业用户web动态密码登录)
	public String state = "1";//分行代码
	public String _signedData;//数字签名数据

	@Override
	public Object transformParamsModel() {
		MABIIEntLoginParams mMABIIENTLoginParams = new MABIIEntLoginParams();
		mMABIIENTLoginParams.setLoginName(this.loginName);
		mMABIIENTLoginParams.setPassword(this.password);
		mMABIIENTLoginParams.setEntryType(this.entryType);
		mMABIIENTLoginParams.setPassword_RC(this.password_RC);
		mMABIIENTLoginParams.setOtp(this.otp);
		mMABIIENTLoginParams.setOtp_RC(this.otp_RC);
		mMABIIENTLoginParams.setSmc(this.smc);
		mMABIIENTLoginParams.setSmc_RC(this.smc_RC);
		mMABIIENTLoginParams.setActiv(this.activ);
		mMABIIENTLoginParams.setState(this.state);
		mMABIIENTLoginParams.set_signedData(this._signedData);
		// The conversation id is not stored in this model. It is read from MEBAppContext when this
		// method runs, so the request carries whatever id is current at that moment.
		mMABIIENTLoginParams.setConversationId(MEBAppContext.conversationId);
		
		return mMABIIENTLoginParams;
	}
}
