/*
 * Builds the paged request for the EntFinTransUndoList call. Callers set the account, date range,
 * paging and refresh values, and serialJsonObject writes each one under its JSON key. getMethod,
 * getID and isConversationId give fixed values to the base request model. Paging values stay
 * strings and are sent as given, with no range check.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinTransUndoListParams extends MABIIBaseParamsReqModel {
	private final static String ID = "8";
	private final static String METHOD = "EntFinTransUndoList";
	
	private static final String WEALTHACCOUNTID = "wealthAccountId";
	private static final String STARTDATE = "startDate";
	private static final String ENDDATE = "endDate";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";
	private static final String _REFRESH = "_refresh";
	
	/**
	 * 客户账号Id
	 */
	private String wealthAccountId;
	private String startDate;
	private String endDate;
	/**
	 * currentIndex and pageSize are not checked against each other or against zero here. A caller
	 * that pages forward sets both before each call.
	 */
	private String currentIndex;
	private String pageSize;
	private String _refresh;
	
	/**
	 * No setter changes this, so it stays true, unlike the detail request, which reports false.
	 */
	private boolean isConversationId = true;
	
	/**
	 * 添加参数至jsonobject
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt leaves out any value that is still null, so an unset date or paging field is
		// missing from the JSON rather than sent as null.
		jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
		jsonObject.putOpt(STARTDATE, startDate);
		jsonObject.putOpt(ENDDATE, endDate);
		jsonObject.putOpt(CURRENTINDEX, currentIndex);
		jsonObject.putOpt(PAGESIZE, pageSize);
		jsonObject.putOpt(_REFRESH, _refresh);
		
		
		return jsonObject;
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

	public void setWealthAccountId(String wealthAccountId) {
	
		this.wealthAccountId = wealthAccountId;
	}

	public void setStartDate(String startDate) {
	
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
	
		this.endDate = endDate;
	}

	public void setCurrentIndex(String currentIndex) {
	
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
	
		this.pageSize = pageSize;
	}

	public void set_refresh(String _refresh) {
	
		this._refresh = _refresh;
	}

	
	
}
