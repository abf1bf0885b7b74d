/*
 * Parses the "response" array into response items and gives each one the result class set
 * beforehand so it can build its typed result. setResultClass must come before parserJSONArray,
 * since each item copies the class when it is created.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 用来表示response返回的body的model   body节点中的response节点，包含数组，可以能存在多个 响应，但是我们目前不可能存在多请求。
 * 
 */
public class MABIIBodyResModel implements ParserJSONArray{
	
	private List<MABIIResponseItem> responseList;
	
	private Class<? extends MABIIBaseResultResModel> clazz;
	
	public MABIIBodyResModel(){
		responseList = new ArrayList<MABIIResponseItem>();
	}
	
	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz){
		this.clazz = clazz;
	}
	
	public MABIIResponseItem getResponseItem(){
		// Throws an index error until at least one item has been parsed or added.
		return responseList.get(0);
	}
	
	public List<MABIIResponseItem> getResponseList(){
		return responseList;
	}
	
	@Override
	public void parserJSONArray(JSONArray object) {
		// The array must not be null. Each call appends items, so parsing twice on one instance
		// keeps the earlier items ahead of the new ones.
		for(int i=0;i<object.length();i++){
			MABIIResponseItem item = new MABIIResponseItem();
			item.setResultClass(clazz);
			item.parserJSONObject(object.optJSONObject(i));
			responseList.add(item);
		}
	}
	public Class<? extends MABIIBaseResultResModel> getClazz() {
		return clazz;
	}
}
