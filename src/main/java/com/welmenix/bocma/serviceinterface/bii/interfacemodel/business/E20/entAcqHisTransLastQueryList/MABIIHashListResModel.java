/*
 * Holds one record of the query-list response, filling queryDate and hashCode from a JSON object
 * in parserJSONObject and exposing them through getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransLastQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 
 * @description 查询记录
 *
 */
public class MABIIHashListResModel implements ParserJSONObject 
{

	/** 查询日期 */
	private static final String QUERYDATE = "queryDate";
	
	/** 流水hash值 */
	private static final String HASHCODE = "hashCode";
	
	/** 查询日期 */
	private String queryDate;
	
	/** 流水hash值 */
	private String hashCode;

	@Override
	public void parserJSONObject(JSONObject jsonObject) 
	{
		// optString turns a missing key into an empty string, so neither getter returns null after
		// parsing; the passed object itself must be non-null.
		queryDate = jsonObject.optString(QUERYDATE);
		hashCode = jsonObject.optString(HASHCODE);
	}

	/**
	 * 获取查询日期
	 * @return 返回 查询日期
	 */
	public String getQueryDate() {
		return queryDate;
	}

	/**
	 * 获取流水hash值
	 * @return 返回 流水hash值
	 */
	public String getHashCode() {
		return hashCode;
	}

	

}
