/*
 * Builds the JSON array for the "request" node from its list of request items.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 用来表示request请求的body的model  body节点中的request节点，包含数组，可以能存在多个 请求，但是我们目前不可能存在多请求。
 * 
 */
public class MABIIBodyReqModel implements SerialJsonArray{
	
	private List<MABIIRequsetItem> requests;
	
	public MABIIBodyReqModel(){
		// The list starts with one empty item because MABIIReqModel reaches it through get(0) to
		// set params and read the method.
		requests = new ArrayList<MABIIRequsetItem>();
		MABIIRequsetItem item = new MABIIRequsetItem();
		requests.add(item);
	}

	@Override
	public JSONArray serialJsonArray() throws Exception{
		JSONArray array = new JSONArray() ;
		
		for(MABIIRequsetItem item : requests){
			// An item whose params were never set serializes as an empty object {}.
			array.put(item.serialJsonObject());
		}
		return array;
	}
	
	public List<MABIIRequsetItem> getRequests(){
		return requests;
	}
}
