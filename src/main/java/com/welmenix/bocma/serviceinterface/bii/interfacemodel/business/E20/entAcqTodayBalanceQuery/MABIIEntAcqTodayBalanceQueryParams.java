/*
 * Builds the request body for the EntAcqTodayBalanceQuery call. Callers fill in the paging,
 * filter, function and account-id values through the setters. serialJsonObject then writes the
 * scalars as top-level keys and wraps each account id in its own object inside the accountIdList
 * array. getMethod and getID return fixed constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业账户群余额查询
 */
public class MABIIEntAcqTodayBalanceQueryParams extends
		MABIIBaseParamsReqModel {
	private static final String COMPOSITE = "composite";
	private static final String COMPOSFLAG = "composFlag";
	private static final String CURRENTPAGE = "currentPage";
	private static final String PAGESIZE = "pageSize";
	private static final String ACCOUNTIDLIST = "accountIdList";
	private static final String ACCOUNTID = "accountId";
	private static final String FUNCTIONID = "functionId";

	private static final String ID = "18";
	private static final String METHOD = "EntAcqTodayBalanceQuery";
	/**
	 * This field is private with no setter, so isConversationId always returns false for this
	 * request.
	 */
	private boolean isConversationId = false;
	private String composite;   // 是否复合查询，0：分页查询；非0：查所有
	private String composFlag;  // 是否包含负账户标志位，1：查询全部账户；0：过滤负账户
	private String currentPage; //返回页（分页查询时有效）
	private String pageSize;    // 每页返回记录条数（分页查询时有效，默认10条）
	private List<String> accountIdList;// 子账户序号列表
	private String functionId;  // 第二层功能标记

	/**
	 * putOpt leaves out any scalar that is still null, so unset values are simply absent from the
	 * body.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.putOpt(COMPOSITE, composite);
		jsonObject.putOpt(COMPOSFLAG, composFlag);
		jsonObject.putOpt(CURRENTPAGE, currentPage);
		jsonObject.putOpt(FUNCTIONID, functionId);
		jsonObject.putOpt(PAGESIZE, pageSize);
		// Each id becomes a one-key object rather than a bare string. For example, the list
		// ["a","b"] is sent as accountIdList [{"accountId":"a"},{"accountId":"b"}], and an empty
		// list sends an empty array. The loop reads the field directly, so a list must have been
		// set before serialising.
		JSONArray jsonArray = new JSONArray();
		for (String accountId : accountIdList) {
			JSONObject jsonObject1 = new JSONObject();
			jsonObject1.putOpt(ACCOUNTID, accountId);
			jsonArray.put(jsonObject1);
		}
		jsonObject.putOpt(ACCOUNTIDLIST, jsonArray);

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

	public void setAccountIdList(List<String> accountIdList) {
		this.accountIdList = accountIdList;
	}

	public void setPageSize(String pageSize) {
		this.pageSize =pageSize;
	}

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

}
