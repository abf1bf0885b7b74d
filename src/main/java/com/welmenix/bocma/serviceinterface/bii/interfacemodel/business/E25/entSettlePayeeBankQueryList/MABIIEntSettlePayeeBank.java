/*
 * Holds one correspondent bank entry: a SWIFT code plus a Chinese name and address.
 * parserJSONObject fills it from a JSON object, and the fields are exposed only through getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeBankQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIEntSettlePayeeBank implements ParserJSONObject {
	
	private String swiftCode;
	private String correspondentBankNameCh;
	private String correspondentBankAddressCh;
	
	private static final String SWIFTCODE = "swiftCode"; 			//银行SWIFT码
	private static final String CORRESPONDENTBANKNAMECH = "correspondentBankNameCh";      //中文银行名称
	private static final String CORRESPONDENTBANKADDRESSCH = "correspondentBankAddressCh"; 	//中文地址
	
	/**
	 * MABIIEntSettlePayeeBankQueryListResult creates instances with this no-argument constructor
	 * before calling parserJSONObject.
	 */
	public MABIIEntSettlePayeeBank() {

	}
	
	public String getSwiftCode() {
		return swiftCode;
	}

	public String getCorrespondentBankNameCh() {
		return correspondentBankNameCh;
	}
	
	public String getCorrespondentBankAddressCh() {
		return correspondentBankAddressCh;
	}

	@Override
	public void parserJSONObject(JSONObject jsons) {
		// Each field is read with optString, so a missing key does not throw and the remaining
		// fields are still read.
		this.swiftCode = jsons.optString(SWIFTCODE);
		this.correspondentBankNameCh = jsons.optString(CORRESPONDENTBANKNAMECH);
		this.correspondentBankAddressCh = jsons.optString(CORRESPONDENTBANKADDRESSCH);
	}
}
