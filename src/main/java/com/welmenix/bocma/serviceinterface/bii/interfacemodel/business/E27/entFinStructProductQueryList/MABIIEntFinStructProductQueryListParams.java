/*
 * Request model for the EntFinStructProductQueryList method, which pages through a product list
 * for a wealth account. Callers set the account, function id, start index, page size and refresh
 * flag through the setters. serialJsonObject then copies them into a new JSON object, and the
 * class reports true from isConversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructProductQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业平台服务：产品列表查询 请求参数模型类
 */

public class MABIIEntFinStructProductQueryListParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntFinStructProductQueryList";

	private static final String ID = "8";

	private boolean isConversationId = true;

	private static final String WEALTHACCOUNTID =   "wealthAccountId";
	private static final String FUNCTIONID =   "functionId";
	private static final String CURRENTINDEX =   "currentIndex";
	private static final String PAGESIZE =   "pageSize";
	private static final String _REFRESH =   "_refresh";

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// Every value is a string, so paging numbers are passed as text, e.g. setCurrentIndex("0")
		// and setPageSize("10"); putOpt omits any field that is still null.
		jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
		jsonObject.putOpt(FUNCTIONID, functionId);
		jsonObject.putOpt(CURRENTINDEX, currentIndex);
		jsonObject.putOpt(PAGESIZE, pageSize);
		// The refresh flag is sent under the key _refresh, with its leading underscore.
		jsonObject.putOpt(_REFRESH, _refresh);

		return jsonObject;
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

	/**
	 * 理财账号
	 */
	private String wealthAccountId;
	/**
	 * functionId
	 */
	private String functionId;
	/**
	 * 查询起始位置
	 */
	private String currentIndex;
	/**
	 * 每页条数
	 */
	private String pageSize;
	/**
	 * 刷新标志
	 */
	private String _refresh;

	public void setWealthAccountId(String wealthAccountId) {
		this.wealthAccountId = wealthAccountId;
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

	public void set_refresh(String _refresh) {
		this._refresh = _refresh;
	}
}
