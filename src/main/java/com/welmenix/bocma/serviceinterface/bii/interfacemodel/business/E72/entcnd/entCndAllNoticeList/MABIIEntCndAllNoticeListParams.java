/*
 * Builds the request for the full notice list of a signed current account. Callers set the
 * account, paging and refresh fields, and serialJsonObject puts them into a JSON object, while
 * getMethod and getID give the fixed method name and ID. Compared with the cancellation list
 * request in the sibling package, it sends no depNo or functionId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**企业账户存入提取列表请求参数
 * @Title: MABIIEntCndAllNoticeListParams.java 
 */
public class MABIIEntCndAllNoticeListParams extends MABIIBaseParamsReqModel{
	
	private static final String ID = "8";
	private static final String METHOD = "EntCndAllNoticeList";
	
	//签约活期账户账号
	private static final String NOTICEACTID = "noticeActId";
	// 当前页索引。
	private static final String CURRENTINDEX = "currentIndex";
	//每页条数。
	private static final String PAGESIZE = "pageSize";
	//刷新标志 
	private static final String _REFRESH = "_refresh";
	
	private String noticeActId;
	private String currentIndex;
	private String pageSize;
	private String _refresh;
	
	/**
	 * Never changed in this class, so isConversationId always returns true.
	 */
	private boolean isConversationId  = true;


	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt leaves out any key whose value is null, so unset fields are absent from the
		// request.
		JSONObject obj = new JSONObject();
		obj.putOpt(NOTICEACTID, noticeActId);
		obj.putOpt(CURRENTINDEX, currentIndex);
		obj.putOpt(PAGESIZE, pageSize);
		obj.putOpt(_REFRESH, _refresh);
		return obj;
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

	public void setNoticeActId(String noticeActId) {
		this.noticeActId = noticeActId;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void set_refresh(String _refresh) {
		this._refresh = _refresh;
	}

}
