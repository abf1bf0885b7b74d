package com.welmenix.bocma.serviceinterface.bii.interfacemodel.response;

import org.json.JSONObject;

/**
 * 表示解析数据JSONObject接口   解析完成后数据都存入该类的字段中去    对外提供获取字段的接口
 * 
 */
public interface ParserJSONObject {
	
	/**
	 * 解析JSONObject
	 * 
	 * @param object
	 */
	void parserJSONObject(JSONObject object);
}
