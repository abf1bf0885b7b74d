/*
 * Builds the request for the EntBulkOriginQueryList call, a paged query: callers set a transaction
 * date, a signed account, a start index and a page size, all as strings. serialJsonObject copies
 * the non-null values into a JSON object, while getMethod and getID give the fixed method name and
 * the id "8".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <p>
 * <b>企业代发原交易信息请求类</b>
 * </p>
 * 
 */
public class MABIIEntBulkOriginQueryListParams extends MABIIBaseParamsReqModel {
	private static final String ID = "8";

	private static final String METHOD = "EntBulkOriginQueryList";

	/**
	 * Held false and returned unchanged by the isConversationId() override, the opposite of the
	 * welcome-message request.
	 */
	private boolean isConversationId = false;

	/** 交易日期 */
	private static final String TRANSDATE = "transDate";

	/** 签约账号 */
	private static final String ACCOUNTID = "accountId";

	/** 开始下标 */
	private static final String STARTINDEX = "startIndex";

	/** 单页数量 */
	private static final String PAGESIZE = "pageSize";

	/** 交易日期 */
	private String transDate;

	/** 签约账号 */
	private String accountId;

	/** 开始下标 */
	private String startIndex;

	/** 单页数量 */
	private String pageSize;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt drops null values, so any of the four parameters never set is simply absent from
		// the body, and an empty string is sent as given.
		jsonObject.putOpt(TRANSDATE, this.transDate);
		jsonObject.putOpt(ACCOUNTID, this.accountId);
		jsonObject.putOpt(STARTINDEX, this.startIndex);
		jsonObject.putOpt(PAGESIZE, this.pageSize);

		return jsonObject;
	}

	/**
	 * getter : isConversationId
	 * */
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	/**
	 * getter : method
	 * */
	@Override
	public String getMethod() {
		return METHOD;
	}

	/**
	 * getter : id
	 * */
	@Override
	public String getID() {
		return ID;
	}

	/**
	 * setter: 交易日期
	 * */
	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	/**
	 * setter: 签约账号
	 * */
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	/**
	 * setter:start
	 * */
	public void setStartIndex(String startIndex) {
		// The index is kept as text and sent exactly as passed; nothing here checks that it is
		// numeric.
		this.startIndex = startIndex;
	}

	/**
	 * setter: pagesize
	 * */
	public void setPageSize(String pageSize) {
		// The page size, like the start index, is stored and sent as the caller's string with no
		// range check.
		this.pageSize = pageSize;
	}

}
