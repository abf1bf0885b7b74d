/*
 * Base for the params of one request: subclasses supply the id, method name and JSON body, and
 * decide through isConversationId whether a conversation id is sent.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request;

import com.welmenix.bocmbcg.globalconst.config.MAMBCGGlobalConfig;

import org.json.JSONObject;

/**
 * 请求的params参数模型
 * 
 *
 */
public abstract class MABIIBaseParamsReqModel implements SerialJsonObject
{

	protected String conversationId;

	public abstract String getID();

	protected abstract boolean isConversationId();

	public void setConversationId(String conversationId)
	{
		this.conversationId = conversationId;
	}

	public String getConversationId()
	{
		// An explicitly set id wins over the global MAMBCGGlobalConfig.conversationId; when no id
		// applies, null makes putOpt leave the key out.
		return isConversationId() ? (conversationId == null ? MAMBCGGlobalConfig.conversationId : conversationId) : null;
	}

	public abstract String getMethod();

	@Override
	public abstract JSONObject serialJsonObject() throws Exception;

}
