/*
 * Request parameters for the statement list call. The setters store five strings: the sign number,
 * month, status and two paging values. serialJsonObject puts each of them under a fixed key, and
 * getMethod, getID and isConversationId return constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCassCheckListParams extends MABIIBaseParamsReqModel {
	/**
	 * 签约号码&印鉴编号
	 */
	private static final String SIGNNO = "signNo";
	/**
	 * 账单年月
	 */
	private static final String MONTH = "month";
	/**
	 * 账单状态
	 */
	private static final String BILLSTATUS = "billStatus";
	/**
	 * 用于分页---当前第几页
	 */
	private static final String CURRENTPAGE = "currentPage";
	/**
	 * 用于分页---当前页多少数据
	 */
	private static final String PAGESIZE = "pageSize";

	/**
	 * whether is conversationId
	 */
	private boolean isConversationId = false;
	/**
	 * method
	 */
	private static final String METHOD = "EntCassCheckList";
	/**
	 * 获取serviceInterface访问接口id
	 */
	private static final String ID = "18";

	/**
	 * Every field starts as null. A field whose setter is never called is left out of the request.
	 */
	private String signNo;
	private String month;
	private String billStatus;
	/**
	 * The paging values are kept as strings, so no range or number check happens here.
	 */
	private String currentPage;
	private String pageSize;

	/**
	 * 组装请求参数
	 * 
	 * @return 请求参数
	 * @throws Exception
	 *             不能处理的情况
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt skips null values, so only the fields that were set appear. For example, setting
		// just currentPage "1" and pageSize "10" gives {"currentPage":"1","pageSize":"10"}, with
		// both values sent as strings, not numbers.
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(SIGNNO, signNo);
		jsonObject.putOpt(MONTH, month);
		jsonObject.putOpt(BILLSTATUS, billStatus);
		jsonObject.putOpt(CURRENTPAGE, currentPage);
		jsonObject.putOpt(PAGESIZE, pageSize);
		return jsonObject;
	}

	/**
	 * @return 获取method
	 */
	@Override
	public String getMethod() {
		return METHOD;
	}

	/**
	 * @return 返回serviceInterface访问接口id
	 */
	@Override
	public String getID() {
		// Returns "18", the same ID that the detail list parameters use.
		return ID;
	}

	/**
	 * 是否需要conversationId
	 * 
	 * @return conversationId
	 */
	@Override
	protected boolean isConversationId() {
		// Always false, because no code in this class reassigns the field.
		return isConversationId;
	}

	public void setSignNo(String signNo) {
		this.signNo = signNo;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
