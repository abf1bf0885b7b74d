/*
 * Builds the request for the EntRegularlyAcqSigDetailQuery call, a paged query. Callers set the
 * refresh flag, page size, current index, saving status and account id as strings, and
 * serialJsonObject packs them under matching keys. Unlike the other two request models shown, it
 * returns true from isConversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 对公-定期/整存零取-定期/整存零取 （总览）定期/整存零取签约明细查询
 */
public class MABIIEntRegularlyAcqSigDetailQueryParams extends MABIIBaseParamsReqModel{

	private static final String METHOD = "EntRegularlyAcqSigDetailQuery";
	
	private static final String ID = "18";

	private static final String _REFRESH = "_refresh";
	
	private static final String PAGESIZE = "pageSize";
	
	private static final String CURRENTINDEX = "currentIndex";
	
	private static final String SAVINGSTATUS = "savingStatus";
	
	private static final String ACCOUNTID = "accountId";

	private String _refresh;

	private String pageSize;
	
	private String currentIndex;

	private String savingStatus;

	private String accountId;
	
	/**
	 * Fixed at true, with no setter to change it.
	 */
	private boolean isConversationId = true;
	
	/**
	 * 请求参数
	 * @throws Exception 
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		// Values are stored as strings, so a page size of 10 goes in as "10". putOpt drops null
		// fields, so a caller that never calls setPageSize gets no pageSize key at all.
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(_REFRESH, this._refresh);
		jsonObject.putOpt(PAGESIZE, this.pageSize);
		jsonObject.putOpt(CURRENTINDEX, this.currentIndex);
		jsonObject.putOpt(SAVINGSTATUS, this.savingStatus);
		jsonObject.putOpt(ACCOUNTID, this.accountId);
		return jsonObject;
	}
	
	@Override
	public String getMethod(){
		
		return METHOD;
	}
	
	@Override
	public String getID(){
		
		return ID;
	}
	@Override
	protected boolean isConversationId() {
		
		return isConversationId;
	}

	public void set_refresh(String _refresh) {
		this._refresh = _refresh;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setSavingStatus(String savingStatus) {
		this.savingStatus = savingStatus;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

}
