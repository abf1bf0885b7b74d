/*
 * One statement in the list. parserJSONObject copies four keys into string fields, and the getters
 * return them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListResModel implements ParserJSONObject {

	private static final String MONTH = "month";//账单年月
	private static final String PROTOCALNO = "protocalNo";//签约号码
	private static final String BILLNO = "billNo";//账单号
	private static final String STAUSES = "stauses";//账单状态
	
	private String month;
	private String protocalNo;
	private String billNo;
	private String stauses;
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// optString returns "" for a missing key. Each field is null before parsing and non-null
		// afterwards.
		month = jsonObject.optString(MONTH);
		protocalNo = jsonObject.optString(PROTOCALNO);
		billNo = jsonObject.optString(BILLNO);
		// The field name and its getter follow the "stauses" key exactly, so the key must match
		// the response spelling.
		stauses = jsonObject.optString(STAUSES);
	}
	public String getMonth() {
		return month;
	}
	public String getProtocalNo() {
		return protocalNo;
	}
	public String getBillNo() {
		return billNo;
	}
	public String getStauses() {
		return stauses;
	}
}
