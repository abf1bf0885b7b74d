/*
 * Builds the request for the EntAcqHisBalance100PlusQuery method. The caller sets a date range, a
 * file extension and a list of account ids, and serialJsonObject writes the scalars as flat keys
 * and wraps each id in its own object inside a JSON array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalance100PlusQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntAcqHisBalance100PlusQueryParams extends MABIIBaseParamsReqModel{

	/**请求ID*/
	private static final String ID = "30";
	/**请求方法名*/
	private static final String METHOD = "EntAcqHisBalance100PlusQuery";
	
	/**开始日期，精确到日（格式YYYYMMDD）*/
	private static final String STARTDATE = "startDate";
	/**截至日期 精确到日（格式YYYYMMDD）*/
	private static final String ENDDATE = "endDate";
	/**文件扩展名（Excel：.xls,CSV：.csv）*/
	private static final String FILEEXT = "fileExt";

	/**是否上送conversationId,默认false，不上送*/
	private boolean isConversationId = false;
	/**开始日期，精确到日（格式YYYYMMDD）*/
	private String startDate;
	/**截至日期 精确到日（格式YYYYMMDD）*/
	private String endDate;
	/**文件扩展名（Excel：.xls,CSV：.csv）*/
	private String fileExt;
	/**申请人所管理所有一级户口id的List集合*/
	private List<String> accountIdList;

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setFileExt(String fileExt) {
		this.fileExt = fileExt;
	}
	/**
	 * Stores a reference to the caller's list, not a copy, so later changes to that list show up
	 * in the request.
	 */
	public void setAccountIdList(List<String> accountIdList) {
		this.accountIdList = accountIdList;
	}
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(STARTDATE, startDate);
		json.putOpt(ENDDATE, endDate);
		json.putOpt(FILEEXT, fileExt);

		// Each id becomes its own object: the list ["A1","A2"] is sent as accountIdList
		// [{"accountId":"A1"},{"accountId":"A2"}], and an empty list sends an empty array. The
		// loop reads accountIdList directly, so setAccountIdList must be called with a non-null
		// list first.
		JSONArray jsArray = new JSONArray();
		for (String accountIdNumberItem : accountIdList) {

			JSONObject jso = new JSONObject();
			jso.putOpt(ACCOUNTID, accountIdNumberItem);
			jsArray.put(jso);
		}
		json.putOpt(ACCOUNTIDLIST, jsArray);
		return json;
	}
	@Override
	public String getMethod() {
		return METHOD;
	}
	@Override
	public String getID() {
		return ID;
	}
	/**申请人所管理所有一级户口id的List集合*/
	private static final String ACCOUNTIDLIST = "accountIdList";
	/**一级子户口户口id*/
	private static final String ACCOUNTID = "accountId";
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}
}
