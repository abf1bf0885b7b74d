/*
 * Request model for the EntSvrNewAccToOld call, which takes no parameters. It supplies only the
 * method name, the ID "18" and false for isConversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entSvrNewAccToOld;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 对公-系统维护-新账户转换到老账户映射查询
 */
public class MABIIEntSvrNewAccToOldParams extends MABIIBaseParamsReqModel{

	private static final String METHOD = "EntSvrNewAccToOld";
	
	private static final String ID = "18";
	
	private boolean isConversationId = false;
	

	@Override
	public JSONObject serialJsonObject() {

		// Returns null instead of an empty JSONObject, because the call has no fields to carry.
		return null;
	}
	
	@Override
	public String getMethod(){
		
		return METHOD;
	}
	
	@Override
	public String getID(){
		
		return ID;
	}

	@Override
	protected boolean isConversationId() {
		
		return isConversationId;
	}

}
