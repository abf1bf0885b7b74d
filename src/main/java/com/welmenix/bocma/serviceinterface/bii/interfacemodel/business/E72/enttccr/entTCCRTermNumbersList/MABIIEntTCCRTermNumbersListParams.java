/*
 * Builds the JSON request body for the EntTCCRTermNumbersList method. Callers fill the account id,
 * paging values and refresh value through the setters, and serialJsonObject then writes each one
 * under its key. putOpt skips null values, so anything never set is left out of the body.
 * getMethod and getID return the fixed method name and identifier.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRTermNumbersListParams extends MABIIBaseParamsReqModel {

	private static final String TERMACCOUNTID = "termAccountId";
	/**
	 * The start index is sent under the key currentIndex, not startIndex.
	 */
	private static final String STARTINDEX="currentIndex";
	private static final String PAGESIZE = "pageSize";
	private static final String METHOD = "EntTCCRTermNumbersList";
	private static final String ID = "8";
	private static final String _REFRESH = "_refresh";
	
	private String termAccountId;
	private String startIndex;
	private String pageSize;
	private String _refresh;
	/**
	 * No setter changes this, so isConversationId reports true for every instance.
	 */
	private boolean isConversationId = true;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(TERMACCOUNTID, this.termAccountId);
		json.putOpt(STARTINDEX, this.startIndex);
		json.putOpt(PAGESIZE, this.pageSize);
		json.putOpt(_REFRESH, this._refresh);
		return json;
	}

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

	public void setTermAccountId(String termAccountId) {
		this.termAccountId = termAccountId;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void set_refresh(String _refresh) {
		this._refresh = _refresh;
	}

}
