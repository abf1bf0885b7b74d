/*
 * Builds the request for the EntAcqDetailHuiDanDownload method. Callers fill four string fields
 * through setters, and serialJsonObject turns them into a flat JSON object keyed by the constants
 * below. The overrides pass the fixed method name, request ID "30" and the conversationId flag to
 * the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqDetailHuiDanDownload;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntAcqDetailHuiDanDownloadParams extends MABIIBaseParamsReqModel{

	/**账号id*/
	private static final String ACCOUNTID = "accountId";
	/**交易日期*/
	private static final String TRANSDATE = "transDate";
	/**交易流水号*/
	private static final String RECORDID = "recordId";
	/**上送功能编号*/
	private static final String FUNCTIONID = "functionId";
	/**请求ID*/
	private static final String ID = "30";
	/**请求方法名*/
	private static final String METHOD = "EntAcqDetailHuiDanDownload";
	/**是否上送conversationId,默认false，不上送*/
	private boolean isConversationId = false;
	/**accountId：账号id*/
	private String accountId;
	/**transDate：交易日期*/
	private String transDate;
	/**recordId：交易流水号*/
	private String recordId;
	/**functionId：上送功能编号*/
	private String functionId;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt skips a pair whose value is null, so any setter that was not called leaves its
		// key out of the request instead of sending null.
		JSONObject json = new JSONObject();
		json.putOpt(ACCOUNTID, accountId);
		json.putOpt(TRANSDATE, transDate);
		json.putOpt(RECORDID, recordId);
		json.putOpt(FUNCTIONID, functionId);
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

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}
}
