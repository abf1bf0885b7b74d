/*
 * Holds the login request for method EntLogin (ID 22) and serializes it into a flat JSON object
 * keyed by the field names the server expects. Callers set only the fields their login mode needs,
 * with entryType taken from the Etoken, SMS or CFCA codes; fields left unset are left out of the
 * JSON. Setting the login name also writes it to the shared MAGlobalConfig.userId, and the
 * conversation flag is true, unlike the other request models shown here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLogin;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Description: 商务版登录参数类
 * 
 *          entryType 登录方式：Etoken 9，SMS 33，CFCA 5
 */
public class MABIIEntLoginParams extends MABIIBaseParamsReqModel
	{
	private static final String	METHOD			= "EntLogin";
	private static final String	ID				= "22";
	private static final String	LOGINNAME		= "loginName";
	private static final String	PASSWORD		= "password";
	private static final String	PASSWORD_RC		= "password_RC";
	private static final String	ACTIV			= "activ";
	private static final String	STATE			= "state";
	private static final String	ENTRYTYPE		= "entryType";
	private static final String	OTP				= "Otp";
	private static final String	OTP_RC			= "Otp_RC";
	private static final String	SMC				= "Smc";
	private static final String	SMC_RC			= "Smc_RC";
	private static final String	_SIGNEDDATA		= "_signedData";

	/**
	 * Values for setEntryType: Etoken is 9, SMS is 33, CFCA is 5.
	 */
	public static final String	Etoken			= "9";
	public static final String	SMS				= "33";
	public static final String	CFCA			= "5";

	private String				loginName;
	private String				password;
	private String				password_RC;
	private String				activ;
	private String				state;
	private String				entryType;
	private String				otp;
	private String				otp_RC;
	private String				smc;
	private String				smc_RC;
	private String				_signedData;

	public void setLoginName(String loginName)
		{
		this.loginName = loginName;
		// The global user ID changes as soon as the name is set, before any request is sent, and
		// each later call overwrites it again.
		MAGlobalConfig.userId = loginName;
		}

	public void setPassword(String password)
		{
		this.password = password;
		}

	public void setEntryType(String entryType)
		{
		this.entryType = entryType;
		}

	public void setPassword_RC(String password_RC)
		{
		this.password_RC = password_RC;
		}

	public void setActiv(String activ)
		{
		this.activ = activ;
		}

	public void setState(String state)
		{
		this.state = state;
		}

	public void setOtp(String otp)
		{
		this.otp = otp;
		}

	public void setOtp_RC(String otp_RC)
		{
		this.otp_RC = otp_RC;
		}

	public void setSmc(String smc)
		{
		this.smc = smc;
		}

	public void setSmc_RC(String smc_RC)
		{
		this.smc_RC = smc_RC;
		}

	public void set_signedData(String _signedData)
		{
		this._signedData = _signedData;
		}

	/**
	 * Returned by isConversationId; true here, whereas the default-customer and login-info
	 * requests use false.
	 */
	private boolean	isConversationId	= true;

	@Override
	public JSONObject serialJsonObject() throws Exception
		{
		JSONObject json = new JSONObject();
		// putOpt omits null entries, so only fields whose setters were called with non-null values
		// appear in the body.
		json.putOpt(LOGINNAME, loginName);
		json.putOpt(PASSWORD, password);
		json.putOpt(PASSWORD_RC, password_RC);
		json.putOpt(ACTIV, activ);
		json.putOpt(STATE, state);
		json.putOpt(ENTRYTYPE, entryType);
		json.putOpt(OTP, otp);
		json.putOpt(OTP_RC, otp_RC);
		json.putOpt(SMC, smc);
		json.putOpt(SMC_RC, smc_RC);
		json.putOpt(_SIGNEDDATA, _signedData);
		return json;
		}

	@Override
	public String getMethod()
		{
		return METHOD;
		}

	@Override
	public String getID()
		{
		return ID;
		}

	@Override
	protected boolean isConversationId()
		{
		return isConversationId;
		}
	}
