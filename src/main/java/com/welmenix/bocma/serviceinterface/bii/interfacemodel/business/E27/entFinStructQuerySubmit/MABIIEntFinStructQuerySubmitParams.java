/*
 * Builds the paged list query for the "EntFinStructQuerySubmit" method, with ID "8" and no
 * conversation ID. Setters fill the account, date range, product series, status filter and paging
 * values. serialJsonObject then writes them into a new JSON object, leaving out any that were
 * never set. The reply is parsed by MABIIEntFinStructQuerySubmitResult.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQuerySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinStructQuerySubmitParams extends MABIIBaseParamsReqModel {

	private final static String METHOD = "EntFinStructQuerySubmit";
	
	private final static String ID = "8";
	/** 投资账号ID**/
	private final static String WEALTHACCOUNTID = "wealthAccountId";
	/** 开始日期 **/
	private final static String STARTDATE = "startDate";
	/** 结束日期 **/
	private final static String ENDDATE = "endDate";
	/** 结构性产品系列**/
	private final static String STRUCTPRODUCTSERIES = "structProductSeries";
	/** 交易状态**/
	private final static String FINQUERYTRSSTATUS = "finQueryTrsStatus";
	/** 查询当前页码 **/
	private final static String CURRENTINDEX = "currentIndex";
	/** 查询每页记录数 **/
	private final static String PAGESIZE = "pageSize";
	
	
	/*************************** 参数变量定义 ********************************/
	private boolean isConversationId = false;
	/**
	 * All filter and paging values are strings, so callers format dates and page numbers
	 * themselves before setting them.
	 */
	private String wealthAccountId;
	private String startDate;
	private String endDate;
	private String structProductSeries;
	private String finQueryTrsStatus;
	private String currentIndex;
	private String pageSize;
	/*************************** 参数变量定义 **********************************/
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject data = new JSONObject();
		// putOpt skips null values, so an unset filter is absent from the request rather than sent
		// as null.
		data.putOpt(WEALTHACCOUNTID, this.wealthAccountId);
		data.putOpt(STARTDATE, this.startDate);
		data.putOpt(ENDDATE, this.endDate);
		data.putOpt(STRUCTPRODUCTSERIES, this.structProductSeries);
		data.putOpt(FINQUERYTRSSTATUS, this.finQueryTrsStatus);
		// Paging is passed as text. The server reads currentIndex with pageSize, so a new page
		// needs only setCurrentIndex and a fresh serialisation.
		data.putOpt(CURRENTINDEX, this.currentIndex);
		data.putOpt(PAGESIZE, this.pageSize);
		return data;
	}

	/**
	 * Returns false, since nothing in this class changes the flag.
	 */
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
	
	/** 投资账号ID**/
	public void setWealthAccountId(String wealthAccountId) {
		this.wealthAccountId = wealthAccountId;
	}
	/** 开始日期 **/
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	/** 结束日期 **/
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/** 结构性产品系列**/
	public void setStructProductSeries(String structProductSeries) {
		this.structProductSeries = structProductSeries;
	}
	/** 交易状态**/
	public void setFinQueryTrsStatus(String finQueryTrsStatus) {
		this.finQueryTrsStatus = finQueryTrsStatus;
	}
	/** 查询当前页码 **/
	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}
	/** 查询每页记录数 **/
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	
	
}
