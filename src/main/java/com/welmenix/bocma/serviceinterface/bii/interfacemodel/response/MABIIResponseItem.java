/*
 * Parses one element of the response array into the id, method and status strings, a result object
 * of the class given by setResultClass, and an error model when an error node is present. The
 * result class must be set before parsing, because parserJSONObject instantiates it there.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.response;

import org.json.JSONObject;

/**
 * 用来表示response返回的body中的item  body节点中的response节点  
 * 这里是没有响应请求，则是响应BII返回的数据
 * 
 */
public class MABIIResponseItem implements ParserJSONObject{
	
	private static final String METHOD = "method";
	
	private static final String ID = "id";
	
	private static final String STATUS = "status";
	
	private static final String RESULT = "result";
	
	private static final String ERROR = "error";
	
	String method;
	
	String id;
	
	String status;
	
	MABIIBaseResultResModel result;
	
	MABIIErrorResModel error;
	
	private Class<? extends MABIIBaseResultResModel> clazz;
	
	public MABIIResponseItem(){
		
	}
	
	public MABIIBaseResultResModel getResult(){
		return this.result;
	}
	
	public String getStatus(){
		return status;
	}
	
	public MABIIErrorResModel getError(){
		return this.error;
	}

	@Override
	public void parserJSONObject(JSONObject object) {
		id = object.optString(ID);
		method = object.optString(METHOD);
		status = object.optString(STATUS);
		
		try {
			// When clazz is null or cannot be instantiated, the exception is ignored and result
			// keeps its earlier value, which is null on a fresh item.
			result  = clazz.newInstance();
		} catch (Exception e) {
			// 未设置或无法实例化结果类时不解析result
		}

		if(result!=null){
			// A missing result node reaches parserResult as an empty string, which the shown
			// subclasses ignore. An object node arrives as its JSON text.
			result.parserResult(object.optString(RESULT));
		}
		JSONObject errorObject = object.optJSONObject(ERROR);
		// error stays null when the node is absent, so a null getError means no error node was
		// sent.
		if(errorObject!=null){
			error = new MABIIErrorResModel();
			error.parserJSONObject(object.optJSONObject(ERROR));
		}
	}

	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz) {
		this.clazz = clazz;
	}
}
