/*
 * Models the request that lists an institution's wealth accounts. It sends a single functionId
 * value, and its reply is parsed by MABIIEntWealthAccountQueryResult.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 机构账户信息查询(机构首页资产账户查询)
 */
public class MABIIEntWealthAccountQueryParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntWealthAccountQuery";

	private static final String ID = "8";

	/**
	 * 渠道交易标识
	 */
	private String functionId;

	private static final String FUNCTIONID = "functionId";

	/**
	 * False here, unlike the term-invest modification request, so the base model's conversation-id
	 * hook gets a different answer for this call.
	 */
	private boolean isConversationId = false;

	@Override
	protected boolean isConversationId() {

		return isConversationId;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {

		JSONObject jsonObject = new JSONObject();
		// putOpt drops a null value. If setFunctionId was never called, the request body is an
		// empty JSON object.
		jsonObject.putOpt(FUNCTIONID, functionId);
		return jsonObject;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	/**
	 * 设置functionId
	 * 
	 * @param functionId
	 *            the functionId to set
	 */
	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

}
