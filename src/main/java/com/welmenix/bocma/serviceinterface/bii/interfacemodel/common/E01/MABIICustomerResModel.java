/*
 * Holds one customer entry from a customer list in a response, filled by parserJSONObject from a
 * JSON object and read back only through getters. Each of the five fields is read by its own key
 * with optString, so a missing key leaves that field as an empty string rather than null. Before
 * parserJSONObject runs, every field is null. There are no setters, so only another
 * parserJSONObject call replaces the values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 客户列表中的一个客户：customerList:[{customerId,customerName,customerType,customerSpecialType,segmentId}]
 */
public class MABIICustomerResModel implements ParserJSONObject {

	private static final String CUSTOMERID = "customerId";
	private static final String CUSTOMERNAME = "customerName";
	private static final String CUSTOMERTYPE = "customerType";
	private static final String CUSTOMERSPECIALTYPE = "customerSpecialType";
	private static final String SEGMENTID = "segmentId";

	private String customerId;
	private String customerName;
	private String customerType;
	private String customerSpecialType;
	private String segmentId;

	@Override
	public void parserJSONObject(JSONObject json) {
		customerId = json.optString(CUSTOMERID);
		customerName = json.optString(CUSTOMERNAME);
		customerType = json.optString(CUSTOMERTYPE);
		customerSpecialType = json.optString(CUSTOMERSPECIALTYPE);
		segmentId = json.optString(SEGMENTID);
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getCustomerSpecialType() {
		return customerSpecialType;
	}

	public String getSegmentId() {
		return segmentId;
	}
}
