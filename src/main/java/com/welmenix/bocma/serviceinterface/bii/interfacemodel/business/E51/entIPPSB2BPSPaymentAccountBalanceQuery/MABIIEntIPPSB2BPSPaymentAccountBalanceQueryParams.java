/*
 * Builds the one-field JSON body for a payment-account balance query. setPaymentAccountID stores
 * the ID, serialJsonObject writes it under "paymentAccountID", and the overrides give a fixed
 * method name, an ID and a conversation flag of true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSPaymentAccountBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSPaymentAccountBalanceQueryParams extends MABIIBaseParamsReqModel {

	private String paymentAccountID;  //付款账号
	private static final String PAYMENTACCOUNTID = "paymentAccountID";
	private static final String METHOD = "EntIPPSB2BPSPaymentAccountBalanceQuery";
	private static final String ID = "8";
	private boolean isConversationId = true;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// If the account ID was never set, putOpt adds nothing and the body is an empty object.
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(PAYMENTACCOUNTID, paymentAccountID);
		return jsonObject;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}
	
	@Override
	public String getMethod(){
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	public void setPaymentAccountID(String paymentAccountID) {
		this.paymentAccountID = paymentAccountID;
	}

}
