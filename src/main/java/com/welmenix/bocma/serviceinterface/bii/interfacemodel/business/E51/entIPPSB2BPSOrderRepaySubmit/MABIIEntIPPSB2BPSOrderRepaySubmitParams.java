/*
 * Collects the four values for a repay-submit request (sequence number, two timestamp forms and a
 * token) and serializes them into a JSON body. The setters fill the fields, serialJsonObject reads
 * them, and the overrides supply the method name, an ID and a conversation flag fixed at true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderRepaySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSOrderRepaySubmitParams extends MABIIBaseParamsReqModel {

	private String transactionSeqNo;//交易流水号
	private String timestampTime;  //时间戳格式
	private String timestampNanos;  //纳秒格式
	private String token;           //token
	private static final String TRANSACTIONSEQNO = "transactionSeqNo";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	private static final String TOKEN = "token";
	
	private static final String METHOD = "EntIPPSB2BPSOrderRepaySubmit";
	private static final String ID = "8";
	/**
	 * It has no setter, so this request always reports true from isConversationId.
	 */
	private boolean isConversationId = true;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt drops null fields, so a missing token produces no token key instead of failing
		// here.
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(TRANSACTIONSEQNO, transactionSeqNo);
		jsonObject.putOpt(TIMESTAMPTIME, timestampTime);
		jsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
		jsonObject.putOpt(TOKEN, token);
		return jsonObject;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}
	
	@Override
	public String getMethod(){
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	public void setTransactionSeqNo(String transactionSeqNo) {
		this.transactionSeqNo = transactionSeqNo;
	}

	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}

	public void setTimestampNanos(String timestampNanos) {
		this.timestampNanos = timestampNanos;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
