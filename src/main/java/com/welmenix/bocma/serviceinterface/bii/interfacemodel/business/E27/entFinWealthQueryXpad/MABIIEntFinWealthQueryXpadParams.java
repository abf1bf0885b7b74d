/*
 * Builds the request for the EntFinWealthQueryXpad call in the same way as the product-list
 * request. Setters fill optional string fields, and the base request model pulls the method name,
 * ID, conversation flag and JSON body from the overrides. It sends the same account, date and
 * paging keys plus _refresh, and has no status or trade-type filters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryXpad;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Description: 查询投资明细信息接口请求类
 */
public class MABIIEntFinWealthQueryXpadParams extends MABIIBaseParamsReqModel
{
	private static final String ID = "8";
	
	private static final String METHOD = "EntFinWealthQueryXpad";
	
	private static final String WEALTHACCOUNTID = "wealthAccountId";
	
	private static final String STARTDATE = "startDate";
	
	private static final String ENDDATE = "endDate";
	
	private static final String CURRENTINDEX = "currentIndex";
	
	private static final String PAGESIZE = "pageSize";
	
	private static final String _REFRESH = "_refresh";
	
	private String wealthAccountId;
	
	private String startDate;
	
	private String endDate;
	
	private String currentIndex;
	
	private String pageSize;
	
	private String _refresh;
	
	/**
	 * Fixed at true, unlike the product-list request, and returned as is to the base class through
	 * isConversationId.
	 */
	private boolean isConversationId = true;
	
	/**
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#serialJsonObject()
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		// Null fields are dropped by putOpt, so a request built without set_refresh carries no
		// _refresh key at all. For example, setting only wealthAccountId, startDate and endDate
		// gives a three-key object.
		JSONObject obj = new JSONObject();
		obj.putOpt(WEALTHACCOUNTID, wealthAccountId);
		obj.putOpt(STARTDATE, startDate);
		obj.putOpt(ENDDATE, endDate);
		obj.putOpt(CURRENTINDEX, currentIndex);
		obj.putOpt(PAGESIZE, pageSize);
		obj.putOpt(_REFRESH, _refresh);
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

	public void setCurrentIndex(String currentIndex)
	{
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize)
	{
		this.pageSize = pageSize;
	}

	public void set_refresh(String _refresh)
	{
		this._refresh = _refresh;
	}

}
