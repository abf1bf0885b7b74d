/*
 * Builds the request for EntAcqHisTransLastQueryList with id "39". The only payload is functionId,
 * set through setFunctionId and written by serialJsonObject as a single-key JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransLastQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 
 * @description 历史交易查询记录列表请求报文
 *
 */
public class MABIIEntAcqHisTransLastQueryListParams extends MABIIBaseParamsReqModel{

	/** 历史交易查询记录列表 */
	private static final String METHOD = "EntAcqHisTransLastQueryList";
	
	/** 唯一标识 */
	private static final String ID = "39";
	
	/** 功能号 */
	private static final String FUNCTIONID = "functionId";
	
	/**
	 * Never reassigned, so isConversationId always returns false.
	 */
	private boolean isConversationId = false;

	/** 功能号 */
	private String functionId;
	
	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

	@Override
	public String getMethod()
	{
		return METHOD;
	}
	
	@Override
	public String getID()
	{
		return ID;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}
	
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		// putOpt omits the key when functionId is null, so an unset id produces an empty JSON
		// object.
		jsonObject.putOpt(FUNCTIONID, functionId);
		return jsonObject;
	}
}
