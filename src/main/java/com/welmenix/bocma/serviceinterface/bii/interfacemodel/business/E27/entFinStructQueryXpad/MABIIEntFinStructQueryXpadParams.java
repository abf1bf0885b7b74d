/*
 * Builds the request body for the EntFinStructQueryXpad call. Callers fill the optional filter and
 * paging fields through the setters, and serialJsonObject turns them into a JSON object under
 * fixed key names. getMethod, getID and isConversationId hand fixed values back to the base
 * request model, which decides how they are used. All fields are plain strings, so dates, page
 * index and page size are sent as whatever text the caller set.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpad;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinStructQueryXpadParams extends MABIIBaseParamsReqModel {
	
	private static final String METHOD = "EntFinStructQueryXpad";
	
    private static final String ID = "8";
    
	/**
	 * Fixed at true with no setter, so every instance of this request reports true through
	 * isConversationId.
	 */
	private boolean isConversationId=true;
	
	private static final String WEALTHACCOUNTID="wealthAccountId";//理财账号/卡号
	private static final String STARTDATE="startDate";//购买起止日，起始日期
	private static final String ENDDATE="endDate";//购买起始日，结束日期
	private static final String STRUCTPRODUCTSERIES="structProductSeries";//结构性产品序列
	private static final String STRUCTFINQUERYTRSSTATUS="structFinQueryTrsStatus";//结构性查询交易状态
	private static final String CURRENTINDEX="currentIndex";//当前第几页
	private static final String PAGESIZE="pageSize";//每页显示数量
	private static final String _REFRESH="_refresh";//刷新请求
	//--------------------------------------------------------------------------------
	private String wealthAccountId;
	private String startDate;
	private String endDate;
	private String structProductSeries;
	private String structFinQueryTrsStatus;
	private String currentIndex;
	private String pageSize;
	private String _refresh;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt skips a key whose value is null, so a field whose setter was never called is left
		// out of the request rather than sent as a JSON null. For example, setting only
		// currentIndex "1" and pageSize "10" yields an object with just those two keys.
		JSONObject obj = new JSONObject();
		obj.putOpt(WEALTHACCOUNTID, wealthAccountId);
		obj.putOpt(STARTDATE, startDate);
		obj.putOpt(ENDDATE, endDate);
		obj.putOpt(STRUCTPRODUCTSERIES, structProductSeries);
		obj.putOpt(STRUCTFINQUERYTRSSTATUS, structFinQueryTrsStatus);
		obj.putOpt(CURRENTINDEX, currentIndex);
		obj.putOpt(PAGESIZE, pageSize);
		obj.putOpt(_REFRESH, _refresh);
		return obj;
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
	
	public void setWealthAccountId(String wealthAccountId)
	{
		this.wealthAccountId=wealthAccountId;
	}
	
	public void setStartDate(String startDate)
	{
		this.startDate=startDate;
	}
	
	public void setEndDate(String endDate)
	{
		this.endDate=endDate;
	}
	
	public void setStructProductSeries(String structProductSeries)
	{
		this.structProductSeries=structProductSeries;
	}
	
	public void setStructFinQueryTrsStatus(String structFinQueryTrsStatus)
	{
		this.structFinQueryTrsStatus=structFinQueryTrsStatus;
	}
	
	public void setCurrentIndex(String currentIndex)
	{
		this.currentIndex=currentIndex;
	}
	
	public void setPageSize(String pageSize)
	{
		this.pageSize=pageSize;
	}
	
	public void set_refresh(String _refresh)
	{
		this._refresh=_refresh;
	}

}
