/*
 * Request model for the EntPayment2BankByCnaps call. A caller sets the single code through
 * setCnapsCode, and serialJsonObject turns it into the parameter object. The base class gets the
 * method name, the fixed ID and the conversation flag through the overridden getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntPayment2BankByCnapsParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntPayment2BankByCnaps";
	private static final String ID = "8";
	
	private static final String CNAPSCODE = "cnapsCode";
	
	private	boolean isConversationId = true;
	
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject params = new JSONObject();
		
		// putOpt skips a null value, so an unset code yields an empty object {}.
		params.putOpt(CNAPSCODE, cnapsCode);
		
		return params;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}
		
	
	private String cnapsCode;
	
	public void setCnapsCode(String cnapsCode){
		this.cnapsCode = cnapsCode;
	}
}
