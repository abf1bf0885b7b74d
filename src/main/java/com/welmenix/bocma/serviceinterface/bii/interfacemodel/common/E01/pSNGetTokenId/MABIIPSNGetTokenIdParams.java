/*
 * Describes the PSNGetTokenId request: method name, body id "1", a conversation id in the request,
 * and no params object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 交易Request数据域
 *
 */
public class MABIIPSNGetTokenIdParams extends MABIIBaseParamsReqModel{
	
	private static final String METHOD = "PSNGetTokenId";
	private static final String ID = "1";
	
	private boolean isConversationId = true;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// Returning null makes the request item leave out its "params" key, since putOpt skips
		// null values.
		return null;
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
}
