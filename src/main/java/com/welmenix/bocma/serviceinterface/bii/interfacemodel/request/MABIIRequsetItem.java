/*
 * One entry of the request array, which copies id, conversationId, method and params from its
 * params object into a JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.request;

import org.json.JSONObject;

/**
 * 用来表示request请求的body，  里面包含真正的参数  一个请求对应一个params类的实例，
 * 
 */
public class MABIIRequsetItem implements SerialJsonObject{
	
	private static final String METHOD = "method";
	
	private static final String ID = "id";
	
	private static final String CONVERSATIONID = "conversationId";
	
	private static final String PARAMS = "params";
	 
	MABIIBaseParamsReqModel params;
	

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		
		// With no params the item is {}. Keys whose getter returns null, such as conversationId
		// when it is not wanted or params when serialJsonObject returns null, are left out by
		// putOpt.
		if(params!=null){
			 
			jsonObject.putOpt(ID, params.getID());
			
			jsonObject.putOpt(CONVERSATIONID, params.getConversationId());
			
			jsonObject.putOpt(METHOD, params.getMethod());
			
			jsonObject.putOpt(PARAMS, params.serialJsonObject());
		}
		return jsonObject;
	}

	public void setParams(MABIIBaseParamsReqModel params) {
		this.params=params;
	}
	
	public String getMethod(){
		// Requires setParams to have been called with a non-null object.
		return this.params.getMethod();
	}
}
