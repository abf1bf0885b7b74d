/*
 * Model for one payee from the payeeList array, holding its id, business type, alias, account
 * number and branch name as strings copied from a single JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIPayeeListResModel implements ParserJSONObject {
	private static final String PAYEEID = "payeeId";
	private static final String BUSINESSTYPE = "businessType";
	private static final String PAYEEALIAS = "payeeAlias";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEEBRANCHNAME = "payeeBranchName";
	private String payeeId;
	private String businessType;
	private String payeeAlias;
	private String payeeActno;
	private String payeeBranchName;
	/**
	 * Fields are null until this runs; after that, any key the object lacks reads as "" because of
	 * optString, so callers can test for an empty string instead of null.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		payeeId = jsonObject.optString(PAYEEID);
		businessType = jsonObject.optString(BUSINESSTYPE);
		payeeAlias = jsonObject.optString(PAYEEALIAS);
		payeeActno = jsonObject.optString(PAYEEACTNO);
		payeeBranchName = jsonObject.optString(PAYEEBRANCHNAME);
	}
	
	public String getPayeeId() {
		return payeeId;
	}
	public String getPayeeAlias() {
		return payeeAlias;
	}
	public String getPayeeActno() {
		return payeeActno;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getPayeeBranchName() {
		return payeeBranchName;
	}

}
