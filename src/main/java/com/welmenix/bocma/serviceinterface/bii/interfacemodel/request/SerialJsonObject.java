package com.welmenix.bocma.serviceinterface.bii.interfacemodel.request;

import org.json.JSONObject;

/**
 * 表示序列化成JSONObject接口  
 * 
 */
public interface SerialJsonObject {
	
	/**
	 * 序列化成JSONObject
	 * 
	 * @return JSONObject
	 */
	JSONObject serialJsonObject() throws Exception;
}
