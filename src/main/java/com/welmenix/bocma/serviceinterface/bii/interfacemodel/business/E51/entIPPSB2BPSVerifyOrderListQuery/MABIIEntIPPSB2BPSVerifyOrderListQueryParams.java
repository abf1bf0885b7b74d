/*
 * Builds the request body for the paged order list query. Callers set the sort field, sort order,
 * current index and page size as strings, and serialJsonObject writes whichever were set into a
 * JSON object. getMethod and getID return the fixed method name and ID.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSVerifyOrderListQueryParams extends MABIIBaseParamsReqModel {

	private static final String SORTBYFIELD = "sortByField";
	private static final String SORTORD = "sortord";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";
	private static final String METHOD = "EntIPPSB2BPSVerifyOrderListQuery";
	private static final String ID = "8";
	private String sortByField;
	private String sortord;
	private String currentIndex;
	private String pageSize;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt drops null values, so any setter left uncalled leaves its key out of the body
		// rather than sending it as null. Values are sent as given, with no range or format check.
		jsonObject.putOpt(SORTBYFIELD, sortByField);
		jsonObject.putOpt(SORTORD, sortord);
		jsonObject.putOpt(CURRENTINDEX, currentIndex);
		jsonObject.putOpt(PAGESIZE, pageSize);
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

	public void setSortByField(String sortByField) {
		this.sortByField = sortByField;
	}

	public void setSortord(String sortord) {
		this.sortord = sortord;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	
}
