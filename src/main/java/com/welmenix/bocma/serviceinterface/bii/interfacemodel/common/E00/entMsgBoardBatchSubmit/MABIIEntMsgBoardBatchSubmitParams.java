/*
 * Builds the EntMsgBoardBatchSubmit request body from a list of transaction ids and one message.
 * serialJsonObject wraps each id in its own object under transId, gathers those objects in a list
 * array, and adds the message. getMethod, getID and isConversationId return fixed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntMsgBoardBatchSubmitParams extends
		MABIIBaseParamsReqModel {
	
	private static final String ID = "55";
	private static final String METHOD = "EntMsgBoardBatchSubmit";
	private boolean isConversationId = false;
	private static final String TRANSID = "transId";
	private static final String MESSAGE="message";
	private static final String LIST="list";

	private List<String> list=new ArrayList<String>();
	private String message;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		JSONArray ja=new JSONArray();
		// For list ["A","B"] and message "hi" this builds
		// {"list":[{"transId":"A"},{"transId":"B"}],"message":"hi"}. An empty list still sends
		// "list":[].
		for (String s : list) {
			JSONObject bankInfoJson = new JSONObject();
			bankInfoJson.putOpt(TRANSID, s);
			ja.put(bankInfoJson);
		}
		
		jsonObject.putOpt(LIST, ja);
		// A null message is skipped by putOpt, so the key is left out.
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

	public void setList(List<String> list) {
		// Keeps the caller's list reference, so later changes to that list show up in the next
		// serialization.
		this.list = list;
	}

	public void setMessage(String message) {
		this.message = message;
	}


}
