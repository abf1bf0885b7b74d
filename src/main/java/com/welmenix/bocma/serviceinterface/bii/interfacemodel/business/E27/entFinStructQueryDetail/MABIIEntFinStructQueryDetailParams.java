/*
 * Builds the request for the "EntFinStructQueryDetail" method, with ID "8" and no conversation ID.
 * Its JSON body holds only the transactionId key. Callers must call setTransactionId before
 * serialisation, because putOpt leaves out a null value.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinStructQueryDetailParams extends MABIIBaseParamsReqModel{

	private final static String METHOD = "EntFinStructQueryDetail";
	
	private final static String ID = "8";
	/** 查询ID **/
	private final static String TRANSACTIONID = "transactionId";
	
	/*************************** 参数变量定义 ********************************/
	private String transactionId;
	/*************************** 参数变量定义 ********************************/  
	
	
	private boolean isConversationId = false;
	
	
	/**
	 * Makes a new object on each call, so changing transactionId later changes the next body sent.
	 */
	public JSONObject serialJsonObject() throws Exception{
		JSONObject data = new JSONObject();
		// org.json putOpt writes the pair only when the value is non-null, so an unset ID gives an
		// empty object {}.
		data.putOpt(TRANSACTIONID, this.transactionId);
		return data;
	}

	@Override
	protected boolean isConversationId(){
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
	
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	
	
}
