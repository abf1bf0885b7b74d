/*
 * Builds the request body for the EntCassCheckAdjustDetailQuery call from a bill number, a month
 * and two paging values set through setters. It also reports the method name, the id 245 and a
 * conversation flag of true through overrides of the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCassCheckAdjustDetailQueryParams extends MABIIBaseParamsReqModel{
	private static final String METHOD="EntCassCheckAdjustDetailQuery";
	private static final String ID="245";
	private static final String BILLNO="billNo";
	private static final String MONTH="month";
	private static final String PAGESIZE="pageSize";
	private static final String CURRENTINDEX="currentIndex";
	private boolean isConversationId=true;
	private String billNo;
	private String month;
	private String pageSize;
	private String currentIndex;
	/**
	 * putOpt skips null values, so the key of any setter never called is left out of the body.
	 * With only billNo set, the result is an object holding just billNo. Paging values are sent as
	 * strings, not numbers.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject postJson = new JSONObject();
		postJson.putOpt(BILLNO, billNo);
		postJson.putOpt(MONTH, month);
		postJson.putOpt(PAGESIZE, pageSize);
		postJson.putOpt(CURRENTINDEX, currentIndex);
		return postJson;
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
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}
	
}
