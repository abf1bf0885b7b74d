/*
 * Builds the request for the EntCndNoticeList method. Callers set the notice account, deposit
 * number, function id, paging, refresh flag and currency through setters. The overrides getMethod,
 * getID and serialJsonObject then supply these to the base request model. All fields are optional
 * strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCndNoticeListParams extends MABIIBaseParamsReqModel {
	private static final String ID = "8";   
	private static final String METHOD = "EntCndNoticeList";
	
	private static final String NOTICEACTID = "noticeActId";//通知账户
	private static final String DEPNO = "depNo";
	private static final String FUNCTIONID = "functionId";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";
	private static final String _REFRESH = "_refresh";
	private static final String CURRENCY = "currency";
	
	/**
	 * Nothing in this class changes this field, so isConversationId always reports true.
	 */
	private boolean isConversationId = true;
	
	private String noticeActId;
	private String depNo;
	private String functionId;
	private String currentIndex;
	private String pageSize;
	private String _refresh;
	private String currency;
	
	/**
	 * putOpt skips a key whose value is null, so only fields set to non-null values are sent. For
	 * example, calling only setPageSize("10") gives {"pageSize":"10"}. Paging values go out as
	 * strings, not numbers.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject obj = new JSONObject();
		obj.putOpt(NOTICEACTID, noticeActId);
		obj.putOpt(DEPNO, depNo);
		obj.putOpt(FUNCTIONID, functionId);
		obj.putOpt(CURRENTINDEX, currentIndex);
		obj.putOpt(PAGESIZE, pageSize);
		obj.putOpt(_REFRESH, _refresh);
		obj.putOpt(CURRENCY, currency);
		return obj;
	}
	@Override
	public String getMethod() {
		return METHOD;
	}
	@Override
	public String getID() {
		return ID;
	}
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}
	public void setNoticeActId(String noticeActId) {
		this.noticeActId = noticeActId;
	}
	public void setDepNo(String depNo) {
		this.depNo = depNo;
	}
	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}
	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * The setter name keeps the leading underscore of the wire key _refresh.
	 */
	public void set_refresh(String _refresh) {
		this._refresh = _refresh;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	
}
