/*
 * Builds the params object of the JSON-RPC request that confirms a batch authorization: signed
 * data, OTP values, a token, activ and state strings, and a list of orders, each identified by a
 * transaction sequence number and two timestamp strings. Callers set the fields through setters or
 * the public fields directly, then serialJsonObject writes them into one JSONObject with the
 * orders as an array of small objects. Unlike the list query request, isConversationId returns
 * true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业在线-确认批量授权请求类
 * 
 */
public class MABIIEntIPPSB2BPSAuthOrderSignSubmitParams extends
		MABIIBaseParamsReqModel
{

	/**
	 * jsonrpc:method
	 */
	private static final String METHOD = "EntIPPSB2BPSAuthOrderSignSubmit";

	/**
	 * _signedData jsonrpc:params:_signedData
	 */
	private static final String _SIGNEDDATA = "_signedData";

	/**
	 * Otp jsonrpc:params:Otp
	 */
	private static final String OTP = "Otp";

	/**
	 * orderAuthSignList jsonrpc:params:orderAuthSignList
	 */
	private static final String ORDERAUTHSIGNLIST = "orderAuthSignList";

	/**
	 * transactionSeqNo jsonrpc:params:orderAuthSignList:transactionSeqNo
	 */
	private static final String TRANSACTIONSEQNO = "transactionSeqNo";

	/**
	 * timestampTime jsonrpc:params:orderAuthSignList:timestampTime
	 */
	private static final String TIMESTAMPTIME = "timestampTime";

	/**
	 * timestampNanos jsonrpc:params:orderAuthSignList:timestampNanos
	 */
	private static final String TIMESTAMPNANOS = "timestampNanos";

	/**
	 * jsonrpc:id
	 */
	private static final String ID = "8";

	/**
	 * Otp_RC jsonrpc:params:Otp_RC
	 */
	private static final String OTP_RC = "Otp_RC";

	/**
	 * activ jsonrpc:params:activ
	 */
	private static final String ACTIV = "activ";

	/**
	 * state jsonrpc:params:state
	 */
	private static final String STATE = "state";

	/**
	 * isConversationId() 的返回值
	 */
	private boolean isConversationId = true;
	/**
	 * _signedData jsonrpc:params:_signedData
	 */
	private String _signedData;

	/**
	 * Otp jsonrpc:params:Otp
	 */
	private String Otp;

	/**
	 * token
	 */
	private static final String TOKEN = "token";

	private String token;

	/**
	 * list
	 */
	private List<MABIIOrderAuthSignListParams> orderAuthSignList = new ArrayList<MABIIOrderAuthSignListParams>();

	/**
	 * Otp_RC jsonrpc:params:Otp_RC
	 */
	public String Otp_RC;

	/**
	 * activ jsonrpc:params:activ
	 */
	public String activ;

	/**
	 * state jsonrpc:params:state
	 */
	public String state;

	/**
	 * 组装JSON 串
	 * 
	 * @return
	 * @throws Exception
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject json;
		json = new JSONObject();

		// As with every key here, a null field is left out of the object rather than sent as JSON
		// null.
		json.putOpt(_SIGNEDDATA, this._signedData);
		json.putOpt(OTP, this.Otp);

		// The array is put even when the list is empty, so the request then carries
		// "orderAuthSignList":[].
		JSONArray array1 = new JSONArray();
		JSONObject tmpJson;
		for (MABIIOrderAuthSignListParams parm : orderAuthSignList)
		{
			// Each entry becomes {"transactionSeqNo":..,"timestampTime":..,"timestampNanos":..};
			// putOpt drops whichever of the three is null, so an entry with only a sequence number
			// set becomes {"transactionSeqNo":"S1"}.
			tmpJson = new JSONObject();
			tmpJson.putOpt(TRANSACTIONSEQNO, parm.getTransactionSeqNo());
			tmpJson.putOpt(TIMESTAMPTIME, parm.getTimestampTime());
			tmpJson.putOpt(TIMESTAMPNANOS, parm.getTimestampNanos());
			array1.put(tmpJson);
		}
		json.putOpt(ORDERAUTHSIGNLIST, array1);
		json.putOpt(TOKEN, this.token);

		// Otp_RC, activ and state are public, so values assigned directly without the setters are
		// serialized too.
		json.putOpt(OTP_RC, Otp_RC);
		json.putOpt(ACTIV, activ);
		json.putOpt(STATE, state);

		return json;
	}

	@Override
	protected boolean isConversationId()
	{
		// Always true here, as no shown code changes the field.
		return isConversationId;
	}

	/**
	 * 返回jsonrpc:method标签
	 */
	@Override
	public String getMethod()
	{
		return METHOD;
	}

	/**
	 * 返回jsonrpc:id标签
	 */
	@Override
	public String getID()
	{
		return ID;
	}

	public void set_signedData(String _signedData) {
		this._signedData = _signedData;
	}

	public void setOtp(String otp) {
		this.Otp = otp;
	}

	/**
	 * Stores the caller's list itself, so changes the caller makes to it before serialization show
	 * up in the request.
	 */
	public void setOrderAuthSignList(List<MABIIOrderAuthSignListParams> orderAuthSignList) {
		this.orderAuthSignList = orderAuthSignList;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}

	public void setActiv(String activ) {
		this.activ = activ;
	}

	public void setState(String state) {
		this.state = state;
	}
}
