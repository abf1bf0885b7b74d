/*
 * Request model for EntTransTemplateList, carrying a single transType value that serialJsonObject
 * sends under that key. It shares the id "8" with the fee-detail request, but reports
 * isConversationId as false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTransTemplateListParams extends MABIIBaseParamsReqModel
{
	private static final String ID = "8";
	private static final String METHOD = "EntTransTemplateList";
	
	private static final String TRANSTYPE = "transType";
	
	private String transType;
	
	/**
	 * 是否真实 conversationId
	 */
	private boolean isConversationId = false;

	public MABIIEntTransTemplateListParams() {
		super();

	}

	/**
	 * If transType was never set, putOpt leaves it out and the body is the empty object {}.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject jsonObj = new JSONObject();
		jsonObj.putOpt("transType", transType);
		
		return  jsonObj;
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
	protected boolean isConversationId()
	{
		return isConversationId;
	}

	public void setTransType(String transType)
	{
		this.transType = transType;
	}

}
