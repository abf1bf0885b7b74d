/*
 * Request model for the EntRemitBankPayeeList call: it supplies the method name, the fixed id "8",
 * and a JSON body carrying only the payer id set beforehand.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 收款人列表查询
 *
 */
public class MABIIEntRemitBankPayeeListParams extends MABIIBaseParamsReqModel{

	private static final String METHOD = "EntRemitBankPayeeList";
	private static final String ID = "8";
	private final static String PAYERID = "payerId";
	private String payerId;
	private boolean isConversationId = false;
	/**
	 * putOpt skips a null value, so if setPayerId was never called the body is an empty object {}.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(PAYERID, payerId);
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
	
	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}
	
	/**
	 * Always false, since the field is never changed after its initializer.
	 */
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

}
