/*
 * Builds the body for the detail query. The caller sets transId, transType and RonFloat, and
 * serialJsonObject puts each non-null value under its key. getID returns the same identifier as
 * the list request.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCndQueryTransDetailParams extends MABIIBaseParamsReqModel {

	private static final String ID = "8";
	private static final String METHOD = "EntCndQueryTransDetail";

	// transId 交易单号
	private final static String TRANSID = "transId";

	// transType 交易类型
	private final static String TRANSTYPE = "transType";

	/**
	 * Sent exactly as written, with a capital first letter, unlike the other keys in these models.
	 */
	private final static String RONFLOAT = "RonFloat";

	private String transId;
	private String transType;
	private String RonFloat;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(TRANSID, transId);
		json.putOpt(TRANSTYPE, transType);
		json.putOpt(RONFLOAT, RonFloat);
		return json;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	// *********************************getter&setter***********************************

	private boolean isConversationId = false;

	/**
	 * The backing flag is private, starts false and has no setter, so this request always reports
	 * false.
	 */
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setRonFloat(String RonFloat) {
		this.RonFloat = RonFloat;
	}

}
