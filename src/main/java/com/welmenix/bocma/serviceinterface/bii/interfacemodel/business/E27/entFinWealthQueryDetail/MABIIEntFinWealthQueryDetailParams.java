/*
 * Builds the request body for looking up one transaction's details. The caller sets a transaction
 * id and a status through the setters, and serialJsonObject writes them under their fixed keys.
 * getMethod, getID and isConversationId return constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 募集账户交易明细查询
 */
public class MABIIEntFinWealthQueryDetailParams extends MABIIBaseParamsReqModel {
	
	private static final String METHOD = "EntFinWealthQueryDetail";
	private static final String ID = "8";
	
	/** 交易流水，交易申请返回的流水号 */
	private static final String TRANSACTIONID = "transactionId";
	/** 交易状态 */
	private static final String FINTRADETYPESTATUS = "finTradeTypeStatus";

	/** 交易流水 */
	private String transactionId;			
	/** 交易状态 */
	private String finTradeTypeStatus;

	/**
	 * Fixed at false with no setter, unlike the bonus-change request, which reports true.
	 */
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

	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		JSONObject jsonObject = new JSONObject();
		// putOpt skips null values, so an unset field is left out; with neither field set, the
		// body is an empty object.
		jsonObject.putOpt(TRANSACTIONID, transactionId);
		jsonObject.putOpt(FINTRADETYPESTATUS, finTradeTypeStatus);

		return jsonObject;
	}


	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}


	public void setFinTradeTypeStatus(String finTradeTypeStatus) {
		this.finTradeTypeStatus = finTradeTypeStatus;
	}
	
	
}
