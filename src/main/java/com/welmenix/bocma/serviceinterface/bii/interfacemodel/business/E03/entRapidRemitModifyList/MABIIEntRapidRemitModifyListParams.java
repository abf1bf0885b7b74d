/*
 * Builds the request for the EntRapidRemitModifyList method. Callers set startIndex, pageSize and
 * transType, and serialJsonObject copies them into a flat JSON object. All three are strings,
 * passed on without parsing or range checks.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 快速汇款查询
 */
public class MABIIEntRapidRemitModifyListParams extends MABIIBaseParamsReqModel{
	/**
	 * This is the same ID value as the EntRapidRemitModDelete request, so only METHOD tells the
	 * two apart.
	 */
	private static final String ID = "11";
	private static final String METHOD = "EntRapidRemitModifyList";
	private static final String STARTINDEX = "startIndex";
	private static final String PAGESIZE = "pageSize";
	private static final String TRANSTYPE = "transType";
	
	/**起始下标  */	
	private String startIndex;
	/**每页显示的记录数 */	
	private String pageSize;
	/**交易类型 */	
	private String transType;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt drops null values, so any setter left uncalled leaves its key out of the body.
		// For example, setting only startIndex and pageSize gives
		// {"startIndex":"0","pageSize":"10"}.
		jsonObject.putOpt(STARTINDEX, startIndex);
		jsonObject.putOpt(PAGESIZE, pageSize);
		jsonObject.putOpt(TRANSTYPE, transType);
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
		return false;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	
}
