/*
 * Builds the request body for the EntIPPSB2BPSAuthOrderDetailQuery call from a transaction
 * sequence number and a need-sign flag, both set by the caller before serialJsonObject runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.enttIPPSB2BPSAuthOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSAuthOrderDetailQueryParams extends MABIIBaseParamsReqModel {
	
	/** ID */
	private static final String ID = "8";
	/** 接口名 */
	private static final String METHOD = "EntIPPSB2BPSAuthOrderDetailQuery";
	/** 交易流水号 */
	private static final String TRANSACTIONSEQNO = "transactionSeqNo";
	/** 是否需要签约 */
	private static final String ISNEEDSIGN = "isNeedSign";
	
	//非固定参数
	/** 交易流水号 */
	private String transactionSeqNo;
	/** 是否需要签约 */
	private String isNeedSign;
	
	/** 是否为会话ID */
	private boolean isConversationId = false;

	/**
	 * Always returns false, the field's fixed starting value.
	 */
	@Override
	protected boolean isConversationId() {
		
		return isConversationId;
	}
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		// putOpt leaves out any field that is still null, so an unset isNeedSign means the key is
		// absent from the body.
		JSONObject json = new JSONObject();
		//交易流水号
		json.putOpt(TRANSACTIONSEQNO, transactionSeqNo);
		//是否需要签约
		json.putOpt(ISNEEDSIGN, isNeedSign);
		
		return json;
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
	
	/**
	 * The flag is kept as a string and sent as given, with no check of its value.
	 */
	public void setIsNeedSign(String isNeedSign) {
		
		this.isNeedSign = isNeedSign;
	}
}
