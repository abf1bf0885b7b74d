/*
 * Builds the JSON request for the EntAcqTransDetailHuiDanQuery call from an account, a transaction
 * date and a record id set through the setters; the conversation-id flag is fixed to false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntAcqTransDetailHuiDanQueryParams extends
		MABIIBaseParamsReqModel {

	private static final String ID = "30";

	/**
	 * 方法名
	 */
	private static final String METHOD = "EntAcqTransDetailHuiDanQuery";

	private static final String RECORDID = "recordId";

	private static final String TRANSDATE = "transDate";

	private static final String ACCOUNTID = "accountId";

	private String recordId;

	private String transDate;

	private String accountId;

	private boolean isConversationId = false;

	/**
	 * putOpt leaves out any of the three keys whose field is still null, so a caller that sets
	 * only accountId sends {"accountId":...} alone. Values are passed as given, with no format
	 * check on transDate.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(ACCOUNTID, accountId);
		json.putOpt(TRANSDATE, transDate);
		json.putOpt(RECORDID, recordId);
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

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

}
