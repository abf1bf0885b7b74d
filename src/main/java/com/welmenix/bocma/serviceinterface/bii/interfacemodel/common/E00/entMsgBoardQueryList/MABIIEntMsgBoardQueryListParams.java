/*
 * Builds the EntMsgBoardQueryList request body. The transaction id set by setTransId is the only
 * key that serialJsonObject writes, and getMethod, getID and isConversationId return fixed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntMsgBoardQueryListParams extends
		MABIIBaseParamsReqModel {
	
	private static final String ID = "54";
	private static final String METHOD = "EntMsgBoardQueryList";
	private boolean isConversationId = false;
	private static final String TRANSID = "transId";

	private String transId;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt skips a null id, so without setTransId the body is an empty JSON object.
		jsonObject.putOpt(TRANSID, transId);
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

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	/**
	 * 设置流水号
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}


}
