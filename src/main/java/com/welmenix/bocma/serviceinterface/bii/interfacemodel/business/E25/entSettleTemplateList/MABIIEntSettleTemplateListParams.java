/*
 * Describes the EntSettleTemplateList request: a fixed method name, the id "8", no conversation
 * id, and a body that holds only the transType value set beforehand through setTransType.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntSettleTemplateListParams extends MABIIBaseParamsReqModel{

	private static final String TRANSTYPE = "transType";
	private boolean isConversationId = false;
	private final static String METHOD = "EntSettleTemplateList";
	private final static String ID = "8";
	private String transType;
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject params = new JSONObject();
		// putOpt skips a null value, so without an earlier setTransType call the body is an empty
		// object; after setTransType("X") it becomes {"transType":"X"}.
		params.putOpt(TRANSTYPE, transType);
		return params;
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
	public void setTransType(String transType) {
		this.transType = transType;
	}

}
