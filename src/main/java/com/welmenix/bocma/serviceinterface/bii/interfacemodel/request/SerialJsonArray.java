package com.welmenix.bocma.serviceinterface.bii.interfacemodel.request;

import org.json.JSONArray;

/**
 * 表示序列化成JSONArray接口  
 * 
 */
public interface SerialJsonArray {
	
	/**
	 * 序列化成JSONArray
	 * 
	 * @return JSONArray
	 */
	JSONArray serialJsonArray() throws Exception;
}
