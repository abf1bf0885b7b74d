/*
 * Builds the EntMsgBoardSubmit request body from a transaction id and a message text, and
 * serialJsonObject writes both. getMethod, getID and isConversationId return fixed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntMsgBoardSubmitParams extends
		MABIIBaseParamsReqModel {
	
	private static final String ID = "5";
	private static final String METHOD = "EntMsgBoardSubmit";
	private boolean isConversationId = false;
	private static final String TRANSID = "transId";
	private static final String MESSAGE="message";

	private String transId;
	private String message;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt leaves out whichever of transId or message is still null. For example, calling
		// only setMessage("hi") gives {"message":"hi"}.
		jsonObject.putOpt(TRANSID, transId);
		jsonObject.putOpt(MESSAGE, message);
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

	public void setMessage(String message) {
		this.message = message;
	}


}
