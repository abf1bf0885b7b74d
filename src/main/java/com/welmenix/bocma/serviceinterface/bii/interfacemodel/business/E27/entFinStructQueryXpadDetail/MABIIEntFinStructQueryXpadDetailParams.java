/*
 * Builds the request body for the EntFinStructQueryXpadDetail call from two strings, an xpadSeq
 * and a wealthAccountId. Both are set through the setters and written by serialJsonObject under
 * fixed keys.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpadDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinStructQueryXpadDetailParams extends MABIIBaseParamsReqModel  {
	
	private static final String METHOD = "EntFinStructQueryXpadDetail";
	
    private static final String ID = "8";
    
	/**
	 * Fixed at false, the opposite of the list request, and with no setter every instance reports
	 * false through isConversationId.
	 */
	private boolean isConversationId=false;
	
	private static final String WEALTHACCOUNTID="wealthAccountId";//手机号/理财账号/卡号
	private static final String XPADSEQ="xpadSeq";//冲销流水号
	//--------------------------------------------------------------------------------
	private String wealthAccountId;
	private String xpadSeq;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject obj = new JSONObject();
		// putOpt omits a key whose value is null, so an unset field is left out of the body.
		obj.putOpt(XPADSEQ, xpadSeq);
		obj.putOpt(WEALTHACCOUNTID, wealthAccountId);
		return obj;
	}
	
	@Override
	protected boolean isConversationId() {
		return this.isConversationId;
	}
	
	@Override
	public String getMethod() {
		return METHOD;
	}
	
	@Override
	public String getID() {
		return ID;
	}
	
	public void setXpadSeq(String xpadSeq) {
		this.xpadSeq=xpadSeq;
	}
	
	public void setWealthAccountId(String wealthAccountId) {
		this.wealthAccountId=wealthAccountId;
	}

}
