/*
 * Builds the request body for the EntCbrAuthSign call. Callers fill the token, OTP, signature
 * data, Otp_RC, activ and state values and a list of transactions through setters, then
 * serialJsonObject turns them into a JSONObject. The method name, the ID and the conversation-id
 * flag are fixed values handed to the base request class. Each listed transaction adds its transId
 * and two timestamp strings as one array element.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * request参数
 */
public class MABIIEntCbrAuthSignParams extends MABIIBaseParamsReqModel {
	
	/**
	 * Nothing in this class changes this flag, so isConversationId always reports true.
	 */
	private boolean isConversationId = true;
	
	private static final String ID = "8";
	
	private static final String METHOD = "EntCbrAuthSign";
	
	private static final String TOKEN = "token";
	
	private static final String OTP = "Otp";
	
	private static final String _SIGNEDDATA = "_signedData";
	
	private static final String TRANSSIGNLIST = "transSignList";
	
	private static final String TRANSID = "transId";
	
	private static final String TIMESTAMPTIME = "timestampTime";
	
	private static final String TIMESTAMPNANOS = "timestampNanos";
	
	private static final String OTP_RC = "Otp_RC";
	
	private static final String ACTIV = "activ";
	
	private static final String STATE = "state";
	
	private String token;// 动态令牌返回结果信息

	private String Otp;// 动态令牌号
	
	private String _signedData;// 签名域

	/**
	 * Starts empty, so serialising without calling setTransSignList still sends an empty array.
	 * The setter stores the caller's list itself, so later changes to that list show up in the
	 * next serialisation.
	 */
	private List<MABIITransSignListParams> transSignList = new ArrayList<MABIITransSignListParams>();// 签名列表
	
	private String Otp_RC;// 转交
	
	private String activ;// 1 :签名同步 2:签名异步
	
	private String state;// 1. 全部同步 2：部分解决 3:异步成功

	public MABIIEntCbrAuthSignParams() {
		
		super();
		
	}
	
	@Override
	public String getMethod() {
		
		return METHOD;
		
	}

	@Override
	protected boolean isConversationId() {

		return isConversationId;

	}

	@Override
	public String getID() {
		
		return ID;
		
	}
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		JSONObject json = new JSONObject();
		
		// putOpt skips null values, so any scalar whose setter was never called is left out of the
		// body rather than sent as null.
		json.putOpt(TOKEN, token);
		
		json.putOpt(OTP, Otp);
		
		json.putOpt(_SIGNEDDATA, _signedData);
		
		json.putOpt(OTP_RC, Otp_RC);
		
		json.putOpt(ACTIV, activ);
		
		json.putOpt(STATE, state);
		
		// The array is always added, even when it is empty, because it is never null. Each entry's
		// null fields are left out in the same way as the scalars above.
		JSONArray array1 = new JSONArray();
		JSONObject tmpJson;
		
		for (MABIITransSignListParams parm : transSignList) {
			
			tmpJson = new JSONObject();

			tmpJson.putOpt(TRANSID, parm.getTransId());// 交易识别号

			tmpJson.putOpt(TIMESTAMPTIME, parm.getTimestampTime());// 时间戳

			tmpJson.putOpt(TIMESTAMPNANOS, parm.getTimestampNanos());// 纳秒时间戳
			
			array1.put(tmpJson);
			
		}
		
		json.putOpt(TRANSSIGNLIST, array1);// 签名列表

		return json;
		
	}


	/**
	 * @param token
	 *            要设置的 token
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * @param Otp
	 *            要设置的 Otp
	 */
	public void setOtp(String Otp) {
		this.Otp = Otp;
	}

	/**
	 * @param _signedData
	 *            要设置的 _signedData
	 */
	public void set_signedData(String _signedData) {
		this._signedData = _signedData;
	}

	/**
	 * @param transSignList
	 *            要设置的 transSignList
	 */
	public void setTransSignList(List<MABIITransSignListParams> transSignList) {
		this.transSignList = transSignList;
	}

	/**
	 * @param otp_RC
	 *            要设置的 otp_RC
	 */
	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}

	/**
	 * @param activ
	 *            要设置的 activ
	 */
	public void setActiv(String activ) {
		this.activ = activ;
	}

	/**
	 * @param state
	 *            要设置的 state
	 */
	public void setState(String state) {
		this.state = state;
	}
}
