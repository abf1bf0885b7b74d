/*
 * Parses the reply's JSON array into response items, each built with the result class set
 * beforehand through setResultClass.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 返回的Body参数模型
 * 
 *
 */
public class MABIIBodyResModel implements ParserJSONArray
{
	private List<MABIIResponseItem> responseList;
	private Class<? extends MABIIBaseResultResModel> clazz;

	public MABIIBodyResModel()
	{
		responseList = new ArrayList<MABIIResponseItem>();
	}

	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz)
	{
		this.clazz = clazz;
	}

	public MABIIResponseItem getResponseItem()
	{
		// Throws IndexOutOfBoundsException when no item was parsed.
		return responseList.get(0);
	}

	public List<MABIIResponseItem> getResponseList()
	{
		return responseList;
	}

	public void parserJSONArray(JSONArray jsonArray)
	{
		// Each call appends without clearing the list, so parsing twice keeps earlier items; for a
		// two-element array the items land at index 0 and 1, and getResponseItem returns only the
		// first.
		for (int i = 0; i < jsonArray.length(); i++)
		{
			MABIIResponseItem responseItem = new MABIIResponseItem();
			responseItem.setResultClass(clazz);
			responseItem.parserJSONObject(jsonArray.optJSONObject(i));
			responseList.add(responseItem);

		}
	}

	public Class<? extends MABIIBaseResultResModel> getClazz()
	{
		return clazz;
	}
}
