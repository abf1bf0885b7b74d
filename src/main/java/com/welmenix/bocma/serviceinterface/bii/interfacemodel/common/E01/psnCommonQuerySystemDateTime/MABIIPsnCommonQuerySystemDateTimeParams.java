/*
 * Describes the PsnCommonQuerySystemDateTime request: method name, body id "1", no params object,
 * and no conversation id.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 交易Request数据域
 * 
 */
public class MABIIPsnCommonQuerySystemDateTimeParams extends MABIIBaseParamsReqModel{
	
	private static final String METHOD = "PsnCommonQuerySystemDateTime";
	private static final String ID = "1";
	/**
	 * False makes getConversationId return null, so the request item has no conversationId key
	 * even when a global one is set.
	 */
	private boolean isConversationId = false;
	@Override
	public JSONObject serialJsonObject() throws Exception {
		return null;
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
}
