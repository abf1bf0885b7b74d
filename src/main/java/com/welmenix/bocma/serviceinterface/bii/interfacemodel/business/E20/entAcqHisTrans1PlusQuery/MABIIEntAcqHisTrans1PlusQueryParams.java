/*
 * Builds the request body for the EntAcqHisTrans1PlusQuery call. Callers fill the filter fields
 * through the setters. serialJsonObject then copies each field into one JSON object under its
 * string constant and adds the account list as an array, while getMethod and getID supply the
 * method name and the id "30". Every filter value is a string passed through unchanged; only the
 * account list is checked, capped at 300 entries when it is set. setAccountIdList must be called
 * with a non-null list before serialJsonObject, which iterates that list directly.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTrans1PlusQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * @description 历史交易查询1Plus参数
 *
 */
public class MABIIEntAcqHisTrans1PlusQueryParams extends MABIIBaseParamsReqModel{

	/** 历史交易查询1Plus */
	private static final String METHOD = "EntAcqHisTrans1PlusQuery";
	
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
	private static final String OTHERACOUNTNUMER = "otherAcountNumer";
	
	/** 对方客户名 */
	private static final String OTHERACOUNTNAME = "otherAcountName";
	
	/** 记录条数 */
	private static final String RECORDNUMBER = "recordNumber";
	
	/** 导出文件类型 */
	private static final String FILEEXT = "fileExt";
	
	/** 银行账号 */
	private static final String ACCOUNTID = "accountId";
	
	/** 账号列表 */
	private static final String ACCOUNTIDLIST = "accountIdList";
	
	/**
	 * Never reassigned in this class, so isConversationId always reports false.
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
	
	/** 文件类型 */
	private String fileExt;
	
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
		// putOpt skips a key whose value is null, so any filter left unset is absent from the JSON
		// rather than sent as null.
		jsonObject.putOpt(STARTDATE, startDate);
		jsonObject.putOpt(ENDDATE, endDate);
		jsonObject.putOpt(INCOMINGTYPE, incomingType);
		jsonObject.putOpt(DOWNLIMIT, downLimit);
		
		jsonObject.putOpt(UPLIMIT, upLimit);
		// The wire keys here are spelled otherAcountNumer and otherAcountName, while the
		// EntAcqHisTransQuery request sends otherAccountNumber and otherAccountName, so keep each
		// spelling with its own method.
		jsonObject.putOpt(OTHERACOUNTNUMER, otherAcountNumer);
		jsonObject.putOpt(OTHERACOUNTNAME, otherAcountName);
		jsonObject.putOpt(RECORDNUMBER, recordNumber);
		jsonObject.putOpt(FILEEXT, fileExt);
		JSONArray jsonArrayarray = new JSONArray();
		JSONObject jsonobject1=null;
		// Wraps each id in its own object, e.g. ["A","B"] becomes
		// [{"accountId":"A"},{"accountId":"B"}]; a null id yields an empty object, and a null list
		// throws NullPointerException here.
		for (String accountId : accountIdList)
        {
			jsonobject1=new JSONObject();
			jsonobject1.putOpt(ACCOUNTID, accountId);
			jsonArrayarray.put(jsonobject1);
        }
	

		// The array is never null, so the accountIdList key is always present, sent as an empty
		// array when the list is empty.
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

	public void setFileExt(String fileExt) {
		this.fileExt = fileExt;
	}

	public void setAccountIdList(List<String> accountIdList) throws Exception
	{
		// A list of 301 or more ids throws before assignment and leaves the previous list in
		// place, while exactly 300 is accepted; null passes the check but must be replaced before
		// serialization.
		if(accountIdList != null && accountIdList.size() > 300)
		{
			throw new Exception("Account list is greater than 300");
		}
		
		this.accountIdList = accountIdList;
	}
}
