/*
 * Top of a request message: a header model and a body of request items, serialized as {"header":
 * ..., "request": [...]}. Callers pass a params object, which goes into the first body item, and
 * then call serialJsonObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.request;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.MABIIHeaderModel;

import org.json.JSONObject;

/**
 * 用来表示request请求的model  
 * 
 */
public class MABIIReqModel implements SerialJsonObject{
	
	private static final String HEADER = "header";
	private static final String BODY = "request";
	
	protected MABIIHeaderModel header;
	protected MABIIBodyReqModel body;
	
	public MABIIReqModel(){
		header = new MABIIHeaderModel();
		body = new MABIIBodyReqModel();
	}
	
	public void setParams(MABIIBaseParamsReqModel params){
		// Replaces the params of the first and only item that the body constructor creates.
		this.body.getRequests().get(0).setParams(params);
	}
	
	public MABIIBodyReqModel getBody(){
		return body;
	}
	
	public String getMethod(){
		// Needs setParams first, because otherwise the item's params is null.
		return this.body.getRequests().get(0).getMethod();
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		JSONObject jsonObject = new JSONObject();
		
		// putOpt drops a key whose value is null.
		jsonObject.putOpt(HEADER, header.serialJsonObject());
		
		jsonObject.putOpt(BODY, this.body.serialJsonArray());
		
		return jsonObject;
	}

}
