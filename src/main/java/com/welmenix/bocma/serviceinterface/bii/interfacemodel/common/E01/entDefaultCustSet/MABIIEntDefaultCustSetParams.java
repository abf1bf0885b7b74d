/*
 * Builds the request for method EntDefaultCustSet (ID 17), whose body holds only the customer ID
 * given through setCustomerId. The base request model reads the method, ID and conversation flag
 * from the overrides; the flag is false here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entDefaultCustSet;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Description: 商务版默认客户设置Params类
 */
public class MABIIEntDefaultCustSetParams extends MABIIBaseParamsReqModel
	{
	private static final String	METHOD			= "EntDefaultCustSet";
	private static final String	ID				= "17";
	private final String		CUSTOMERID		= "customerId";
	private String				customerId;
	private boolean				isConversationId	= false;

	public void setCustomerId(String customerId)
		{
		this.customerId = customerId;
		}

	@Override
	public JSONObject serialJsonObject() throws Exception
		{
		JSONObject json = new JSONObject();
		// putOpt skips a null value, so if setCustomerId was never called the body is an empty
		// object.
		json.putOpt(CUSTOMERID, customerId);
		return json;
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
	}
