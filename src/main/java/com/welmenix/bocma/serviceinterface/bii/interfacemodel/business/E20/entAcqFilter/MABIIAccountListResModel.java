/*
 * Holds one account entry from the accountList array of an EntAcqFilter reply. parserJSONObject
 * reads it field by field from a JSON object, and read-only getters expose the values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAccountListResModel implements ParserJSONObject {

    /**
     * accountName：户口名称
     */
    private static final String ACCOUNTNAME = "accountName";
    /**
     * 登记户口号码
     */
    private static final String ACCOUNTNO = "accountNo";
    /**
     * 户口货币
     */
    private static final String CURRENCY = "currency";
    /**
     * 户口所属部门
     */
    private static final String BRANCHNAME = "branchName";
    /**
     * 户口id
     */
    private static final String ACCOUNTID = "accountId";
    /**
     * 特殊账户标识 0:否 1:是
     */
    private static final String ACTSPECIALFLAG = "actSpecialFlag";
    /**
     * 户口名称
     */
    private String accountName;
    /**
     * 登记户口号码
     */
    private String accountNo;
    /**
     * 户口货币
     */
    private String currency;
    /**
     * 户口所属部门
     */
    private String branchName;
    /**
     * 户口id
     */
    private String accountId;
    /**
     * 特殊账户标识 0:否 1:是
     */
    private String actSpecialFlag;

    /**
     * Each field takes optString of its key, so a missing key becomes an empty string rather than
     * null; the getters return null only before this method has run. The json argument is read
     * directly, so it must not be null.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        accountName = json.optString(ACCOUNTNAME);
        accountNo = json.optString(ACCOUNTNO);
        currency = json.optString(CURRENCY);
        branchName = json.optString(BRANCHNAME);
        accountId = json.optString(ACCOUNTID);
        // Kept as the raw string from the reply ("0" or "1" per the constant's note); nothing here
        // turns it into a boolean.
        actSpecialFlag = json.optString(ACTSPECIALFLAG);
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getActSpecialFlag() {
        return actSpecialFlag;
    }
}
