/*
 * Builds the request body for the EntAcqTodayBalanceLastQuery call. The caller sets the paging and
 * filter values through the setters, then serialJsonObject turns them into a JSON object.
 * getMethod and getID return fixed constants for this request type.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceLastQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业子账户查询及单个子账户实时余额查询
 **/
public class MABIIEntAcqTodayBalanceLastQueryParams extends
		MABIIBaseParamsReqModel {

	private static final String COMPOSITE = "composite";
	private static final String COMPOSFLAG = "composFlag";
	private static final String CURRENTPAGE = "currentPage";
	private static final String PAGESIZE = "pageSize";


	/**
	 * This field is private and never reassigned, so isConversationId always reports false for
	 * this request.
	 */
	private boolean isConversationId = false;
	private static final String ID = "39";
	private static final String METHOD = "EntAcqTodayBalanceLastQuery";

	private String composite;   // 是否复合查询，0：分页查询；非0：查所有
	private String composFlag;  // 是否包含负账户标志位，1：查询全部账户；0：过滤负账户
	private String currentPage; //返回页（分页查询时有效）
	private String pageSize;    // 每页返回记录条数（分页查询时有效，默认10条）

	/**
	 * putOpt skips any value that is null, so a setter that was never called leaves its key out of
	 * the body instead of sending null. For example, setting composite to "0" and currentPage to
	 * "2" produces a body with just those two keys.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.putOpt(COMPOSITE, composite);
		jsonObject.putOpt(COMPOSFLAG, composFlag);
		jsonObject.putOpt(CURRENTPAGE, currentPage);
		jsonObject.putOpt(PAGESIZE, pageSize);
		return jsonObject;
	}

	@Override
	protected boolean isConversationId() {
		return this.isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	public void setComposite(String composite) {
		this.composite = composite;
	}

	public void setComposFlag(String composFlag) {
		this.composFlag = composFlag;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}



	public void setPageSize(String pageSize) {
		this.pageSize =pageSize;
	}

}
