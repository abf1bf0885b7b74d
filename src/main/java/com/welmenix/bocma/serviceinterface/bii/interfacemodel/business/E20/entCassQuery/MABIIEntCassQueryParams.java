/*
 * Builds the request for the "EntCassQuery" call, which carries only the bill month. The base
 * request model reads serialJsonObject, getMethod, getID and isConversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 
 * 企业缴费核实—查询
 *
 */
public class MABIIEntCassQueryParams extends MABIIBaseParamsReqModel{
	
	private boolean isConversationId = false;
	
	private final static String METHOD = "EntCassQuery";
	
	private final static String ID = "8";
	
	private final static String BILLMONTH = "billMonth";
	
	private String billMonth;					//账单月份
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(BILLMONTH, billMonth);
		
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

	/**
	 * 账单月份
	 */
	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}	
}
