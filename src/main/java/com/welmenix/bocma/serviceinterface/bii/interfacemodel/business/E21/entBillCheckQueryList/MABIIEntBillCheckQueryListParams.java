/*
 * Builds the request for the EntBillCheckQueryList method. Callers fill the filters through the
 * setters, and serialJsonObject turns them into a JSON object: the account ids are wrapped as an
 * array of single-key objects, followed by the month range, overdue flag and bill status. The
 * method name, the ID and the isConversationId answer are constants of this class, returned
 * through the overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntBillCheckQueryListParams extends MABIIBaseParamsReqModel{

	private static final String METHOD = "EntBillCheckQueryList";
	private static final String ID = "8";

	private static final String ACCOUNTIDLIST = "accountIdList";
	private static final String ACCOUNTID = "accountId";
	private static final String STARTMONTH = "startMonth";
	private static final String ENDMONTH = "endMonth";
	private static final String OVERDUEFLAG = "overdueFlag";
	private static final String BILLSTATUS = "billStatus";
	
	/**
	 * Nothing in this class changes this value, so this request always answers false to
	 * isConversationId.
	 */
	private boolean isConversationId = false;
	
	private List<MABIIAccountIdListParams> accountIdList = new ArrayList<MABIIAccountIdListParams>();
	private String startMonth;
	private String endMonth;
	private String overdueFlag;
	private String billStatus;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		JSONArray accountIdArray = new JSONArray();
		for (MABIIAccountIdListParams parm : accountIdList) {
			JSONObject tmpJson = new JSONObject();
			// A null accountId leaves that element as an empty object, which is still added to the
			// array.
			tmpJson.putOpt(ACCOUNTID, parm.getAccountId());
			accountIdArray.put(tmpJson);
		}
		json.putOpt(ACCOUNTIDLIST, accountIdArray);
		json.putOpt(STARTMONTH, startMonth);
		json.putOpt(ENDMONTH, endMonth);
		json.putOpt(OVERDUEFLAG, overdueFlag);
		json.putOpt(BILLSTATUS, billStatus);
		return json;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}
	
	@Override
	public String getMethod() {
		return METHOD;
	}
	
	@Override
	public String getID() {
		return ID;
	}
	
	/**
	 * Replaces the default empty list; the list passed in must not be null, because
	 * serialJsonObject iterates over it.
	 */
	public void setAccountIdList(List<MABIIAccountIdListParams> accountIdList) {
		this.accountIdList = accountIdList;
	}
	
	public void setStartMonth(String startMonth) {
		this.startMonth = startMonth;
	}
	
	public void setEndMonth(String endMonth) {
		this.endMonth = endMonth;
	}
	
	public void setOverdueFlag(String overdueFlag) {
		this.overdueFlag = overdueFlag;
	}
	
	public void setBillStatus(String checkStatus) {
		this.billStatus = checkStatus;
	}
	
}
