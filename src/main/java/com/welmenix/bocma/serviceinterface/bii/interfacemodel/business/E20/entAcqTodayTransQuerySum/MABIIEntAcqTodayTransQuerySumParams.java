/*
 * Builds the JSON request body for the EntAcqTodayTransQuerySum call. Callers fill the fields
 * through the setters, and the base request model can then read getMethod, getID and
 * serialJsonObject. Scalar filters go in as top-level keys, and the account list becomes an array
 * of one-key objects. The conversation-id flag is fixed to false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuerySum;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntAcqTodayTransQuerySumParams extends
		MABIIBaseParamsReqModel {
	/**
	 * Returned unchanged by getID; the detail query params use the same value.
	 */
	private static final String ID = "30";

	/**
	 * 方法名
	 */
	private static final String METHOD = "EntAcqTodayTransQuerySum";

	private static final String INCOMINGTYPE = "incomingType";
	private static final String DOWNLIMIT = "downLimit";
	private static final String UPLIMIT= "upLimit";
	private static final String OTHERACOUNTNUMER = "otherAccountNumber";
	private static final String OTHERACOUNTNAME= "otherAccountName";
	private static final String ACCOUNTID = "accountId";
	private static final String ACCOUNTIDLIST = "accountIdList";
	private static final String QUERYACCOUNTID = "queryAccountId";

	private String incomingType;
	private String downLimit;
	private String upLimit;
	private String otherAcountNumer;
	private String otherAcountName;
	private List<String> accountIdList;
	private String queryAccountId;
	private boolean isConversationId = false;
	/**
	 * putOpt skips a key whose value is null, so unset scalar filters are left out of the request
	 * rather than sent as null.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(INCOMINGTYPE, incomingType);
		json.putOpt(DOWNLIMIT, downLimit);
		json.putOpt(UPLIMIT, upLimit);
		json.putOpt(OTHERACOUNTNUMER, otherAcountNumer);
		json.putOpt(OTHERACOUNTNAME, otherAcountName);
		json.putOpt(QUERYACCOUNTID, queryAccountId);
		// The array key is always written, even for an empty list, which gives []; for example
		// ["A1","A2"] becomes [{"accountId":"A1"},{"accountId":"A2"}].
		JSONArray array = new JSONArray();
		// accountIdList must be set before serialization, because the loop iterates it directly; a
		// null element produces an empty object {} since putOpt drops it.
		for(String account:accountIdList){
			JSONObject accountJson = new JSONObject();
			accountJson.putOpt(ACCOUNTID, account);
			array.put(accountJson);
		}
		json.putOpt(ACCOUNTIDLIST, array);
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
	
	public void setAccountIdList(List<String> accountIdList) {
		this.accountIdList = accountIdList;
	}

	public void setQueryAccountId(String queryAccountId) {
		this.queryAccountId = queryAccountId;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	
	
	
}
