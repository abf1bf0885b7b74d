/*
 * Base for each request's params. Subclasses supply the method name, body id, JSON params and
 * whether a conversation id is sent. The request item reads all four when it serializes.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.request;

import com.welmenix.bocma.global.config.MAGlobalConfig;

import org.json.JSONObject;

/**
 * 用来表示request请求的参数，根据不同的交易返回不同的参数，由子类实现   不同的交易参数不一样
 * 
 */
public abstract class MABIIBaseParamsReqModel implements SerialJsonObject{
	
	protected String conversationId;
	
	/**
	 * 设置会话ID
	 * @param s
	 */
	public void setConversationId(String s){
		this.conversationId = s;
	}
	
	/**
	 * 获取会话ID
	 * @return
	 */
	public String getConversationId(){
		// An id set on this instance wins, and with none set the global
		// MAGlobalConfig.conversationId is used. When isConversationId is false the result is null
		// whatever was set.
		return isConversationId() ? (conversationId == null ? MAGlobalConfig.conversationId : conversationId) : null;
	}
	
	/**
	 * 是否包含conversationId
	 * true  包含
	 * false  不包含
	 */
	protected abstract boolean isConversationId();
	/**
	 * 获取method
	 * @return
	 */
	public abstract String getMethod();
	
	/**
	 * 获取body中的ID
	 * @return
	 */
	public abstract String getID();

	@Override
	public abstract JSONObject serialJsonObject() throws Exception;
}
