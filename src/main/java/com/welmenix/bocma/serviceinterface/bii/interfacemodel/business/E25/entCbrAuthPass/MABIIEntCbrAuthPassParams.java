/*
 * Assembles the JSON body for the EntCbrAuthPass call from a list of transactions awaiting
 * authorization, an action string and a token. Callers fill these through the setters before
 * serialJsonObject runs. That method writes a waitAuthList array with transId, isNeedSign,
 * timestampTime and timestampNanos per item, then adds action and token.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业授权付款
 */
public class MABIIEntCbrAuthPassParams extends MABIIBaseParamsReqModel{
	/**待授权列表**/
	private List<MABIIWaitAuthListParams>waitAuthList=new ArrayList<MABIIWaitAuthListParams>();
	// 操作
	private String action;

	/** String(10) 交易密码 **/
	private String token;

	/**用于配置接口调用时是否默认填入conversationId**/
	private boolean isConversationId=true;
	/** 将传入的参数序列化为JSONObject对象**/
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonOBJ = new JSONObject();
		JSONArray arr=new JSONArray();
		// The list is read directly, so setWaitAuthList(null) makes this loop throw
		// NullPointerException; an empty list still produces waitAuthList as an empty array.
		for(MABIIWaitAuthListParams params:waitAuthList)
		{
			JSONObject accountJSONOBJ = new JSONObject();
			accountJSONOBJ.putOpt(TRANSID, params.getTransId());
			accountJSONOBJ.putOpt(ISNEEDSIGN, params.getIsNeedSign());
			accountJSONOBJ.putOpt(TIMESTAMPTIME, params.getTimestampTime());
			accountJSONOBJ.putOpt(TIMESTAMPNANOS, params.getTimestampNanos());
			arr.put(accountJSONOBJ);
		}
		jsonOBJ.putOpt(WAITAUTHLIST, arr);
		// putOpt drops a null action or token, so unset values are missing from the body rather
		// than sent as null.
		jsonOBJ.putOpt(ACTION, action);
		jsonOBJ.putOpt(TOKEN, token);
		return jsonOBJ;
	}
	/** 配置接口调用时是否默认填入conversationId **/
	@Override
	protected boolean isConversationId() {
		// No setter in this class changes the field, so this always returns true.
		return isConversationId;
	}
	/** 获取接口ID**/
	@Override
	public String getID() {
		return ID_ENTCBRAUTHPASS;
	}
	/** 获取接口调用方法**/
	@Override
	public String getMethod() {
		return METHOD_ENTCBRAUTHPASS;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up in the next
	 * serialization.
	 */
	public void setWaitAuthList(List<MABIIWaitAuthListParams> waitAuthList) {
		this.waitAuthList = waitAuthList;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public void setToken(String token) {
		this.token = token;
	}



	//接口Method
	private static final String METHOD_ENTCBRAUTHPASS="EntCbrAuthPass";

	/**接口ID*/
	private static final String ID_ENTCBRAUTHPASS="8";

	/**传出字段名*/
	private static final String WAITAUTHLIST="waitAuthList";
	private static final String ACTION="action";
	private static final String TOKEN="token";
	private static final String TRANSID="transId";
	private static final String ISNEEDSIGN="isNeedSign";
	private static final String TIMESTAMPTIME="timestampTime";
	private static final String TIMESTAMPNANOS="timestampNanos";
}
