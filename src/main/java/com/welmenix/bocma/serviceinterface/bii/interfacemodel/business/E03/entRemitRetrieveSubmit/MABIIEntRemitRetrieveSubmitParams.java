/*
 * Builds the JSON request body for the EntRemitRetrieveSubmit call: the caller sets a token and
 * the list of pending entries, then serialJsonObject turns them into an object holding the token
 * and an array with each entry's transId, timestampTime and timestampNanos. getMethod and getID
 * return fixed values, and isConversationId reports true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: E03	企业汇款查询复核请求类
 */

public class MABIIEntRemitRetrieveSubmitParams extends
		MABIIBaseParamsReqModel {

	private static final String ID = "11";

	private static final String METHOD = "EntRemitRetrieveSubmit";

	private static final String TOKEN = "token";

	private static final String WAITRETRIEVELIST = "waitRetrieveList";

	private static final String TRANSID = "transId";

	private static final String TIMESTAMPTIME = "timestampTime";

	private static final String TIMESTAMPNANOS = "timestampNanos";

	private String token;

	private List<MABIIWaitRetrieveListParams> waitRetrieveList;

	/**
	 * No setter exists, so this flag stays true for every instance.
	 */
	private boolean isConversationId = true;// 是否需要conversationId字段

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// The list must be set before serialization, since the loop reads it directly; entries
		// keep the list's order, and putOpt leaves out any key whose value is null.
		JSONObject object = new JSONObject();
		object.putOpt(TOKEN, token);
		JSONArray array = new JSONArray();
		for (MABIIWaitRetrieveListParams account : waitRetrieveList) {
			JSONObject accountObj = new JSONObject();
			accountObj.putOpt(TRANSID, account.getTransId());
			accountObj.putOpt(TIMESTAMPTIME, account.getTimestampTime());
			accountObj.putOpt(TIMESTAMPNANOS, account.getTimestampNanos());
			array.put(accountObj);
		}
		object.putOpt(WAITRETRIEVELIST, array);
		return object;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setWaitRetrieveList(
			List<MABIIWaitRetrieveListParams> waitRetrieveList) {
		this.waitRetrieveList = waitRetrieveList;
	}

}
