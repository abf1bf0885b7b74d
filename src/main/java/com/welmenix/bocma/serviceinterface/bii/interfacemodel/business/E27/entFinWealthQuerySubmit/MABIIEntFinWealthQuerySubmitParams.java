/*
 * Builds the request for the EntFinWealthQuerySubmit call. Callers set the filter and paging
 * fields through the setters, then the base request model asks this class for its method name, ID,
 * conversation flag and JSON parameters. Only fields that were set end up in the JSON, so an unset
 * filter is simply absent from the request rather than sent as null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Description: 查询产品列表信息接口请求类
 */
public class MABIIEntFinWealthQuerySubmitParams extends MABIIBaseParamsReqModel
{
	private static final String ID = "8";
	
	private static final String METHOD = "EntFinWealthQuerySubmit";
	
	private static final String WEALTHACCOUNTID = "wealthAccountId";
	
	private static final String STARTDATE = "startDate";
	
	private static final String ENDDATE = "endDate";
	
	private static final String FINQUERYTRSSTATUS = "finQueryTrsStatus";
	
	private static final String FINTRADETYPESTATUS = "finTradeTypeStatus";
	
	private static final String CURRENTINDEX = "currentIndex";
	
	private static final String PAGESIZE = "pageSize";
	
	private String wealthAccountId;
	
	private String startDate;
	
	private String endDate;
	
	private String finQueryTrsStatus;
	
	private String finTradeTypeStatus;
	
	private String currentIndex;
	
	private String pageSize;


	/**
	 * Fixed at false and never changed in this class. The base class reads it through
	 * isConversationId, while the Xpad request in the neighbouring package returns true instead.
	 */
	private boolean isConversationId = false;
	
	/**
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#serialJsonObject()
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		// putOpt skips any pair whose value is null, so setting only wealthAccountId and pageSize
		// yields a two-key object. Paging values are passed through as strings, such as
		// currentIndex "0" and pageSize "10", with no range or format check here.
		JSONObject obj = new JSONObject();
		obj.putOpt(WEALTHACCOUNTID, wealthAccountId);
		obj.putOpt(STARTDATE, startDate);
		obj.putOpt(ENDDATE, endDate);
		obj.putOpt(FINQUERYTRSSTATUS, finQueryTrsStatus);
		obj.putOpt(FINTRADETYPESTATUS, finTradeTypeStatus);
		obj.putOpt(CURRENTINDEX, currentIndex);
		obj.putOpt(PAGESIZE, pageSize);
		return obj;
	}

	/**
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#isConversationId()
	 */
	@Override
	protected boolean isConversationId()
	{
		return isConversationId;
	}

	/**
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getMethod()
	 */
	@Override
	public String getMethod()
	{
		return METHOD;
	}

	/**
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getID()
	 */
	@Override
	public String getID()
	{
		return ID;
	}

	public void setWealthAccountId(String wealthAccountId)
	{
		this.wealthAccountId = wealthAccountId;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public void setFinQueryTrsStatus(String finQueryTrsStatus)
	{
		this.finQueryTrsStatus = finQueryTrsStatus;
	}

	public void setFinTradeTypeStatus(String finTradeTypeStatus)
	{
		this.finTradeTypeStatus = finTradeTypeStatus;
	}

	public void setCurrentIndex(String currentIndex)
	{
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize)
	{
		this.pageSize = pageSize;
	}

}
