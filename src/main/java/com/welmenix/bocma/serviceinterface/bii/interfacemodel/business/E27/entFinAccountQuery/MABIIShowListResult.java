/*
 * Holds one account entry of the EntFinAccountQuery reply; MABIIEntFinAccountQueryResult creates
 * one per showList element and calls parserJSONObject on it, after which the getters return the
 * values read.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIShowListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;
    // 账户名称
    private static final String ACCOUNTNAME = "accountName";
    // 账户号码
    private static final String ACCOUNTNO = "accountNo";
    // 银行名称
    private static final String BANKNAME = "bankName";
    /**
     * accountType and specialType are read and returned as raw text; no code here checks or maps
     * their values.
     */
    private static final String ACCOUNTTYPE = "accountType";
    
    private static final String SPECIALTYPE = "specialType";
    // XPAD标志
    private static final String XPADFLAG = "xpadFlag";
    // 易周财账号
    private static final String ACCOUNTID = "accountId";
    
    
    private String accountName;
    private String accountNo;
    private String bankName;
    private String accountType;
    private String specialType;
    private String xpadFlag;
    //易周财账号
    private String accountId;
    
    /**
     * Each key is read with optString, so a key missing from the element yields an empty string
     * rather than null; all seven fields are overwritten on every call, so an object holds only
     * the values of the last element given.
     */
    @Override
    public void parserJSONObject( JSONObject jsonObject )
    {
        accountName = jsonObject.optString(ACCOUNTNAME);
        accountNo = jsonObject.optString(ACCOUNTNO);
        bankName = jsonObject.optString(BANKNAME);
        accountType = jsonObject.optString(ACCOUNTTYPE);
        specialType = jsonObject.optString(SPECIALTYPE);
        xpadFlag = jsonObject.optString(XPADFLAG);
        accountId = jsonObject.optString(ACCOUNTID);
        
    }

	public String getAccountName() {
	
		return accountName;
	}

	public String getAccountNo() {
	
		return accountNo;
	}

	public String getBankName() {
	
		return bankName;
	}

	public String getAccountType() {
	
		return accountType;
	}

	public String getSpecialType() {
	
		return specialType;
	}

	public String getXpadFlag() {
	
		return xpadFlag;
	}

	public String getAccountId() {
	
		return accountId;
	}

}
