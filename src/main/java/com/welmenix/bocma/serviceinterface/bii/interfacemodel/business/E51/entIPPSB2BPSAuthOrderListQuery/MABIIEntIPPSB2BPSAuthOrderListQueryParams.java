/*
 * Builds the params object of the JSON-RPC request that queries the batch authorization order
 * list, holding four caller-set strings for sort field, sort order, start index and page size.
 * Callers fill them through the setters, and serialJsonObject turns them into a flat JSONObject.
 * getMethod, getID and isConversationId override hooks of MABIIBaseParamsReqModel and return fixed
 * values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业在线-批量授权订单列表查询请求类
 *
 */
public class MABIIEntIPPSB2BPSAuthOrderListQueryParams extends MABIIBaseParamsReqModel
{
	/**
	 * jsonrpc:method
	 */
	private static final String METHOD = "EntIPPSB2BPSAuthOrderListQuery";

	/**
	 * sortByField jsonrpc:params:sortByField
	 */
	private static final String SORTBYFIELD = "sortByField";

	/**
	 * sortord jsonrpc:params:sortord
	 */
	private static final String SORTORD = "sortord";

	/**
	 * currentIndex jsonrpc:params:currentIndex
	 */
	private static final String CURRENTINDEX = "currentIndex";

	/**
	 * pageSize jsonrpc:params:pageSize
	 */
	private static final String PAGESIZE = "pageSize";

	/**
	 * jsonrpc:id
	 */
	private static final String ID = "8";
	
	/**
	 * isConversationId() 的返回值
	 */
	private boolean isConversationId=false;

	/**
	 * sortord jsonrpc:params:sortord
	 */
	private String sortord;

	/**
	 * currentIndex jsonrpc:params:currentIndex
	 */
	private String currentIndex;

	/**
	 * pageSize jsonrpc:params:pageSize
	 */
	private String pageSize;

	/**
	 * sortByField jsonrpc:params:sortByField
	 */
	private String sortByField;

	/**
	 * 组装JSON 串
	 *
	 * @return
	 * @throws Exception
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject json;
		json = new JSONObject();

		// putOpt skips null values, so any setter left uncalled drops its key; with only
		// setPageSize("10") called, the result is {"pageSize":"10"}.
		json.putOpt(SORTBYFIELD, this.sortByField);
		json.putOpt(SORTORD, this.sortord);
		json.putOpt(CURRENTINDEX, this.currentIndex);
		json.putOpt(PAGESIZE, this.pageSize);

		return json;
	}

	@Override
	protected boolean isConversationId(){
		// Always false here, since no shown code changes the field; the sign submit request
		// returns true instead.
		return isConversationId;
	}

	/**
	 * 返回jsonrpc:method标签
	 */
	@Override
	public String getMethod()
	{
		return METHOD;
	}

	/**
	 * 返回jsonrpc:id标签
	 */
	@Override
	public String getID()
	{
		return ID;
	}

	public void setSortByField(String sortByField) {
		this.sortByField = sortByField;
	}

	public void setSortord(String sortord) {
		this.sortord = sortord;
	}

	/**
	 * Values are kept and sent as JSON strings, so an index of 0 goes out as "0", not as a number.
	 */
	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
