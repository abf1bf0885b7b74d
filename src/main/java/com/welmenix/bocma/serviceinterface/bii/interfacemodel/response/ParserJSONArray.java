package com.welmenix.bocma.serviceinterface.bii.interfacemodel.response;

import org.json.JSONArray;

/**
 * 表示解析数据JSONArray接口   解析完成后数据都存入该类的字段中去    对外提供获取字段的接口
 * 
 */
public interface ParserJSONArray {
	
	/**
	 * 解析JSONArray
	 * 
	 * @param object
	 */
	void parserJSONArray(JSONArray object);
}
