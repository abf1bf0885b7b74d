/*
 * Builds the request body for EntAcqHisTransQuery. Callers set filter, paging and composite-query
 * fields through the setters, and serialJsonObject copies each into a JSON object under its string
 * constant, adding the account list as an array of single-key objects. getMethod and getID give
 * the method name and the id "30", the same id the 1Plus request returns. Unlike that request,
 * this one caps no account list, sends no fileExt, and adds composite, composFlag, currentPage and
 * pageSize. setAccountIdList must be called with a non-null list before serialization.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * @description EntAcqHisTransQuery参数
 *
 */
public class MABIIEntAcqHisTransQueryParams extends MABIIBaseParamsReqModel{

	/** 历史交易查询 */
	private static final String METHOD = "EntAcqHisTransQuery";
	
	/** 唯一标识 */
	private static final String ID = "30";
	
	/** 开始日期 */
	private static final String STARTDATE = "startDate";
	
	/** 结束日期 */
	private static final String ENDDATE = "endDate";
	
	/** 交易类型 */
	private static final String INCOMINGTYPE = "incomingType";
	
	/** 下限 */
	private static final String DOWNLIMIT = "downLimit";
	
	/** 上限 */
	private static final String UPLIMIT = "upLimit";
	
	/** 对方账号 */
	private static final String OTHERACOUNTNUMER = "otherAccountNumber";
	
	/** 对方客户名 */
	private static final String OTHERACOUNTNAME = "otherAccountName";
	
	/** 记录条数 */
	private static final String RECORDNUMBER = "recordNumber";
	
	/** 是否复合查询 */
	private static final String COMPOSITE = "composite";
	
	/** 复合查询标志 */
	private static final String COMPOSFLAG = "composFlag";
	
	/** 当前页数 */
	private static final String CURRENTPAGE = "currentPage";
	
	/** 每页记录数 */
	private static final String PAGESIZE = "pageSize";
	
	/** 银行账号 */
	private static final String ACCOUNTID = "accountId";
	
	/** 账号列表 */
	private static final String ACCOUNTIDLIST = "accountIdList";
	
	/**
	 * Never reassigned in this class, so isConversationId always returns false.
	 */
	private boolean isConversationId = false;

	/** 开始日期 */
	private String startDate;
	
	/** 结束日期 */
	private String endDate;
	
	/** 交易类型 */
	private String incomingType;
	
	/** 下限 */
	private String downLimit;
	
	/** 上限 */
	private String upLimit;
	
	/** 对方账号 */
	private String otherAcountNumer;
	
	/** 对方客户名 */
	private String otherAcountName;
	
	/** 记录条数 */
	private String recordNumber;
	
	/** 是否复合查询 */
	private String composite;
	
	/** 复合查询标志 */
	private String composFlag;
	
	/** 当前页数 */
	private String currentPage;
	
	/** 每页记录数 */
	private String pageSize;

	/** 账号列表 */
	private List<String> accountIdList;
	
	@Override
	public String getMethod()
	{
		return METHOD;
	}
	
	@Override
	public String getID()
	{
		return ID;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}
	
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		// putOpt leaves out any key whose value is null, so only the fields that were set appear
		// in the request.
		jsonObject.putOpt(STARTDATE, startDate);
		jsonObject.putOpt(ENDDATE, endDate);
		jsonObject.putOpt(COMPOSITE, composite);
		jsonObject.putOpt(COMPOSFLAG, composFlag);
		// currentPage and pageSize are passed on as the given strings; nothing here checks that
		// they are numeric or positive.
		jsonObject.putOpt(CURRENTPAGE, currentPage);
		
		jsonObject.putOpt(PAGESIZE, pageSize);
		
		jsonObject.putOpt(INCOMINGTYPE, incomingType);
		jsonObject.putOpt(DOWNLIMIT, downLimit);
		jsonObject.putOpt(UPLIMIT, upLimit);
		// The Java fields are spelled otherAcountNumer and otherAcountName, but the keys sent are
		// otherAccountNumber and otherAccountName, unlike the keys of the 1Plus request.
		jsonObject.putOpt(OTHERACOUNTNUMER, otherAcountNumer);
		jsonObject.putOpt(OTHERACOUNTNAME, otherAcountName);
		jsonObject.putOpt(RECORDNUMBER, recordNumber);
		JSONArray jsonArrayarray = new JSONArray();
		JSONObject jsonobject1=null;
		// Each id becomes {"accountId": id}, so three ids give an array of three one-key objects;
		// a null list throws NullPointerException here, and a null id yields an empty object.
		for (String accountId : accountIdList)
        {
			jsonobject1=new JSONObject();
			jsonobject1.putOpt(ACCOUNTID, accountId);
			jsonArrayarray.put(jsonobject1);
        }
	

		// The array is non-null, so accountIdList is always sent, as [] when the list is empty.
		jsonObject.putOpt(ACCOUNTIDLIST, jsonArrayarray);
		return jsonObject;
	}
	
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setIncomingType(String incomingType) {
		this.incomingType = incomingType;
	}

	public void setDownLimit(String downLimit) {
		this.downLimit = downLimit;
	}

	public void setUpLimit(String upLimit) {
		this.upLimit = upLimit;
	}

	public void setOtherAcountNumer(String otherAcountNumer) {
		this.otherAcountNumer = otherAcountNumer;
	}

	public void setOtherAcountName(String otherAcountName) {
		this.otherAcountName = otherAcountName;
	}

	public void setRecordNumber(String recordNumber) {
		this.recordNumber = recordNumber;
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
		this.pageSize = pageSize;
	}

	public void setAccountIdList(List<String> accountIdList)
	{
		// Stores the caller's list reference with no size check, so changes the caller later makes
		// to that list appear in the next serialization.
		this.accountIdList = accountIdList;
	}
}
