/*
 * Builds the request for the EntCassBalanceAdjustQuery method with ID "8", whose JSON body carries
 * only the bill number set through setBillNo.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBalanceAdjustQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCassBalanceAdjustQueryParams extends
		MABIIBaseParamsReqModel {
	/**
	 * Returned by the isConversationId override; the check-adjust request returns true here
	 * instead.
	 */
	private boolean isConversationId = false;
	private static final String METHOD = "EntCassBalanceAdjustQuery";
	private static final String ID = "8";
	private static final String BILLNO = "billNo";

	private String billNo;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();

		// putOpt skips a null value, so if setBillNo was never called or was given null the body
		// is an empty object.
		jsonObject.putOpt(BILLNO, billNo);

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

	public void setBillNo(String billNo){
		this.billNo = billNo;
	}
}
