/*
 * Request model for a paged query of the wait-modify list: callers set the page start and page
 * size through the setters, then serialJsonObject turns them into the JSON body, while getMethod
 * and getID supply the fixed method name and ID.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/** 
 * 修改通知存款待修改列表查询请求报文 
 */  
public class MABIIEntCndWaitModifyListParams extends MABIIBaseParamsReqModel {
	private static final String METHOD = "EntCndWaitModifyList";
	private static final String ID = "8";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";

	private String currentIndex;
	private String pageSize;

	private boolean isConversationId = false;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject js = new JSONObject();
		// putOpt skips null values, so a page field that was never set is left out of the body
		// rather than sent as null.
		js.putOpt(CURRENTINDEX, currentIndex);
		js.putOpt(PAGESIZE, pageSize);

		return js;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	
	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	
}
