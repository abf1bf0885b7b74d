/*
 * Request body for the "EntCndDepList" call. A caller fills the paging, account and flag values
 * through the setters. serialJsonObject then turns the non-null ones into a JSONObject, while the
 * overrides give the base request model its method name, id and conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCndDepListParams extends MABIIBaseParamsReqModel{

	private static final String ID = "8";
	private static final String METHOD = "EntCndDepList";

	private static final String NOTICEACTID = "noticeActId";// 通知存款账号
	private static final String FUNCTIONID = "functionId";// 业务编号
	private static final String CURRENTINDEX = "currentIndex";// 当前页码
	private static final String PAGESIZE = "pageSize";// 页面显示条数
	private static final String _REFRESH = "_refresh";// 是否刷新当前页数据
	private static final String ISFLOATRATE = "isFloatRate";//利率标记

	private String noticeActId;
	private String functionId;
	private String currentIndex;
	private String pageSize;
	private String _refresh;
	private String isFloatRate;
	/**
	 * No setter exists for this flag, so isConversationId always returns true for this request.
	 */
	private boolean isConversationId = true;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// putOpt skips null values, so unset parameters are left out of the body entirely. If only
		// noticeActId and pageSize are set, the object has exactly two keys.
		json.putOpt(NOTICEACTID, noticeActId);
		json.putOpt(FUNCTIONID, functionId);
		json.putOpt(CURRENTINDEX, currentIndex);
		json.putOpt(PAGESIZE, pageSize);
		json.putOpt(_REFRESH, _refresh);
		json.putOpt(ISFLOATRATE, isFloatRate);
		return json;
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

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

	/**
	 * Paging values are passed through as strings without any range check, so the caller must
	 * supply valid numbers.
	 */
	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void set_refresh(String _refresh) {
		this._refresh = _refresh;
	}

	public void setIsFloatRate (String isFloatRate) {
		this.isFloatRate = isFloatRate;
	}
}
