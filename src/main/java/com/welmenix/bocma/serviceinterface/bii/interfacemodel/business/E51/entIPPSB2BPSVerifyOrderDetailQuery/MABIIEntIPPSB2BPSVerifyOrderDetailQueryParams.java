/*
 * Builds the request body for a single-order detail query: the caller sets the sequence number,
 * then serialJsonObject turns it into a one-key JSON object. getMethod and getID return the fixed
 * method name and ID that go with it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams extends MABIIBaseParamsReqModel {

	private static final String TRANSACTIONSEQNO = "transactionSeqNo";
	private static final String METHOD = "EntIPPSB2BPSVerifyOrderDetailQuery";
	private static final String ID = "8";
	private String transactionSeqNo;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt skips a null value, so if setTransactionSeqNo was never called the body is an
		// empty object.
		jsonObject.putOpt(TRANSACTIONSEQNO, transactionSeqNo);
		return jsonObject;
	}
	
	private boolean isConversationId = false;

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

	public void setTransactionSeqNo(String transactionSeqNo) {
		this.transactionSeqNo = transactionSeqNo;
	}

}
