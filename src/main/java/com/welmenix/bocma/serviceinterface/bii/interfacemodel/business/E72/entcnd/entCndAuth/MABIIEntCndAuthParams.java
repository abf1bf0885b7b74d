/*
 * Builds the request body for the EntCndAuth call, which submits a list of pending items together
 * with a transaction type, an action and a token. serialJsonObject writes each
 * MABIIWaitAuthListParams as an object with four keys into one "waitAuthList" array, then adds the
 * three top-level values. getMethod and getID return the fixed name and id, and isConversationId
 * reports true. The setters must be called before serialJsonObject, since it reads the fields only
 * at that moment.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业待办认证
 * 
 */
public class MABIIEntCndAuthParams extends MABIIBaseParamsReqModel {

	/**
	 * 固定的方法名EntCndAuth
	 */
	private static final String METHOD = "EntCndAuth";

	/**
	 * 固定的方法ID 8
	 */
	private static final String ID = "8";

	/**
	 * 待确认列表
	 */
	private static final String WAITAUTHLIST = "waitAuthList";

	/**
	 * 交易类型
	 */
	private static final String TRANSTYPE = "transType";

	/**
	 * 操作类型
	 */
	private static final String ACTION = "action";

	/**
	 * 令牌
	 */
	private static final String TOKEN = "token";

	/**
	 * 待确认列表项：交易ID
	 */
	private static final String TRANSID = "transId";

	/**
	 * 待确认列表项：是否需要签名
	 */
	private static final String ISNEEDSIGN = "isNeedSign";

	/**
	 * 待确认列表项：时间戳时间
	 */
	private static final String TIMESTAMPTIME = "timestampTime";

	/**
	 * 待确认列表项：时间戳纳秒
	 */
	private static final String TIMESTAMPNANOS = "timestampNanos";

	/**
	 * 是否需要conversationId 默认需要
	 */
	private boolean isConversationId = true;

	/**
	 * 待审批业务列表
	 */
	private List<MABIIWaitAuthListParams> waitAuthList = new ArrayList<MABIIWaitAuthListParams>();

	/**
	 * 交易类型
	 */
	private String transType;

	/**
	 * 操作类型
	 */
	private String action;

	/**
	 * 令牌
	 */
	private String token;

	/**
	 * putOpt skips null values, so a top-level value or item field left unset is omitted from the
	 * JSON rather than written as null; an empty waitAuthList still produces "waitAuthList":[].
	 * The list must not be null, since the loop walks it directly.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		JSONArray array1 = new JSONArray();
		for (MABIIWaitAuthListParams parm : waitAuthList) {
			JSONObject tmpJson = new JSONObject();
			tmpJson.putOpt(TRANSID, parm.getTransId());
			tmpJson.putOpt(ISNEEDSIGN, parm.getIsNeedSign());
			tmpJson.putOpt(TIMESTAMPTIME, parm.getTimestampTime());
			tmpJson.putOpt(TIMESTAMPNANOS, parm.getTimestampNanos());
			array1.put(tmpJson);
		}
		json.putOpt(WAITAUTHLIST, array1);
		json.putOpt(TRANSTYPE, transType);
		json.putOpt(ACTION, action);
		json.putOpt(TOKEN, token);
		return json;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	public void setWaitAuthList(List<MABIIWaitAuthListParams> waitAuthList) {
		this.waitAuthList = waitAuthList;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
