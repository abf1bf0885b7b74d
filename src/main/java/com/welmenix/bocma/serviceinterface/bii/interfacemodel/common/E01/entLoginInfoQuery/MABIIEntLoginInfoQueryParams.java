/*
 * Request model for method EntLoginInfoQuery (ID 5), with the conversation flag false and no body
 * fields.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Description: 登录信息查询参数类
 * 
 */
public class MABIIEntLoginInfoQueryParams extends MABIIBaseParamsReqModel
	{
	private static final String	METHOD			= "EntLoginInfoQuery";
	private static final String	ID				= "5";

	private boolean				isConversationId	= false;

	@Override
	public JSONObject serialJsonObject() throws Exception
		{
		// The query carries no parameters, so this returns null rather than an empty JSONObject.
		return null;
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
