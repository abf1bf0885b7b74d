/*
 * Builds the request for the cancellation notice list. Callers set the account, sub-account
 * number, paging, refresh and function fields through the setters, and serialJsonObject turns them
 * into the JSON parameters. getMethod and getID supply the fixed method name and ID. All values
 * are kept as strings, so page index and size are not checked or converted here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.EntCndNoticeListForCancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**企业账户取消通知存入提取列表请求参数
 * @Title: MABIIEntCndNoticeListForCancelParams.java 
 */
public class MABIIEntCndNoticeListForCancelParams extends MABIIBaseParamsReqModel{
	
	private static final String ID = "8";
	private static final String METHOD = "EntCndNoticeListForCancel";
	
	//签约活期账户账号
	private static final String NOTICEACTID = "noticeActId";
	//签约账户关联二级账户序号。
	private static final String DEPNO = "depNo";
	// 当前页索引。
	private static final String CURRENTINDEX = "currentIndex";
	//每页条数。
	private static final String PAGESIZE = "pageSize";
	//刷新标志 
	private static final String _REFRESH = "_refresh";
	//功能编号
	private final static String FUNCTIONID = "functionId";
	
	private String noticeActId;
	private String depNo;
	private String currentIndex;
	private String pageSize;
	private String _refresh;
	private String functionId;
	
	/**
	 * Nothing in this class changes this flag, so isConversationId always reports true to the base
	 * model.
	 */
	private boolean isConversationId  = true;


	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt skips any key whose value is null, so a field never set is left out of the
		// request instead of being sent as null, while an empty string is still sent.
		JSONObject obj = new JSONObject();
		obj.putOpt(NOTICEACTID, noticeActId);
		obj.putOpt(DEPNO, depNo);
		obj.putOpt(CURRENTINDEX, currentIndex);
		obj.putOpt(PAGESIZE, pageSize);
		obj.putOpt(_REFRESH, _refresh);
		obj.putOpt(FUNCTIONID, functionId);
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

	public void setDepNo(String depNo) {
		this.depNo = depNo;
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

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

}
