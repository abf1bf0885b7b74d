/*
 * Request model for the EntSettlePayeeBankQueryList method. Callers set the SWIFT code, bank name
 * and paging values through setters. serialJsonObject copies them into the request JSON, which
 * goes out with a fixed ID and a conversation-ID flag of false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntSettlePayeeBankQueryListParams extends MABIIBaseParamsReqModel{
	
	private boolean isConversationId = false;

	private static final String ID = "8";
	private static final String METHOD = "EntSettlePayeeBankQueryList";

	/**
	 * The request key starts with a capital S, unlike the swiftCode key that
	 * MABIIEntSettlePayeeBank reads from the response.
	 */
	private static final String SWIFTCODE = "SwiftCode";
	private static final String BANKNAME = "bankName";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";
	
	private String SwiftCode;
	private String bankName;
	private String currentIndex;
	private String pageSize;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();

		// putOpt skips null values, so a field whose setter was never called leaves its key out of
		// the request. For example, setting only bankName yields an object holding just bankName.
		json.putOpt(SWIFTCODE, SwiftCode);
		json.putOpt(BANKNAME, bankName);
		json.putOpt(CURRENTINDEX, currentIndex);
		json.putOpt(PAGESIZE, pageSize);
		
		return json;
	}

	@Override
	protected boolean isConversationId() {
		return this.isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	public void setSwiftCode(String SwiftCode) {
		this.SwiftCode = SwiftCode;
	}
	
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}
	
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	
}
