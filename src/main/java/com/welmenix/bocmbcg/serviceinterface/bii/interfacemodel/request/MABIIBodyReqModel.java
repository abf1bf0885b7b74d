/*
 * Holds the request items serialized as the body's JSON array; it starts with one empty item,
 * which callers fill at index 0.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 请求的Body参数模型
 * 
 *
 */
public class MABIIBodyReqModel implements SerialJsonArray
{
	private List<MABIIRequsetItem> requests;

	public MABIIBodyReqModel()
	{
		requests = new ArrayList<MABIIRequsetItem>();
		// This seeded item lets MABIIReqModel call get(0) without a size check.
		requests.add(new MABIIRequsetItem());
	}

	@Override
	public JSONArray serialJsonArray() throws Exception
	{
		JSONArray jsonArray = new JSONArray();
		for (MABIIRequsetItem requset : requests)
		{
			jsonArray.put(requset.serialJsonObject());
		}
		return jsonArray;
	}

	public List<MABIIRequsetItem> getRequests()
	{
		return requests;
	}

}
