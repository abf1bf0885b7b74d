/*
 * Builds the request body for the EntCassCheckDetail call, which holds only the bill number. It
 * reports the method name, id 18 and a conversation flag through overrides of the base request
 * model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCassCheckDetailParams extends MABIIBaseParamsReqModel{
	private static final String METHOD="EntCassCheckDetail";
	private static final String ID="18";
	private static final String BILLNO = "billNo";
	/**
	 * This flag is false, whereas the adjustment query and confirm request models shown return
	 * true.
	 */
	private boolean isConversationId=false;
	private String billNo;
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject postJson = new JSONObject();
		postJson.putOpt(BILLNO, billNo);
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
	

}
