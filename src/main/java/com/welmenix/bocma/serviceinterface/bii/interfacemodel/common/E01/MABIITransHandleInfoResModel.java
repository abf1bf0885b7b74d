/*
 * Holds a failure count and a product type read from one JSON object, with setters for filling it
 * by hand. It is Serializable, so an instance can be passed wherever Java serialization is used.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.io.Serializable;

import org.json.JSONObject;

public class MABIITransHandleInfoResModel implements ParserJSONObject,Serializable{
	private static final long serialVersionUID = 1L;
	
	private static final String FAILCOUNT = "failCount";
	private static final String PRODUCTTYPE = "productType";

	private int failCount;
	private String productType;

	public int getFailCount() {
		return failCount;
	}

	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	@Override
    public void parserJSONObject(JSONObject json) {
		// optInt gives 0 when failCount is missing or not numeric, so 0 also covers the case where
		// no count was sent.
		failCount = json.optInt(FAILCOUNT);
		productType = json.optString(PRODUCTTYPE);
    }
	
	/**
	 * String constants for product types. The class is inner, but its fields are static
	 * compile-time constants, so code reads them as
	 * MABIITransHandleInfoResModel.ProductType.E2PREMIT without any instance.
	 */
	public class ProductType{
		public final static String E2PREMIT = "E2PRemit";
		public final static String E2EREMIT = "E2ERemit";
		public final static String CROSSBANKGATHER = "CrossBankGather";
		public final static String CROSSBANKREMIT = "CrossBankRemit";
		public final static String RTGATHERING = "RtGathering";
		public final static String RTPAYOFF = "RtPayoff";
	}
}
