/*
 * Holds display values for one remittance as strings: account identifiers and names, balances,
 * branch, currency and SMS related fields, plus a few more. Every field starts as an empty string,
 * so a getter returns null only after a setter or a direct assignment puts null there.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reviewequery;

public class MEBSingleRemittancePerfromModel {

    /**
     * Only smsAuditor, tempName and use have setters; every other field changes only by direct
     * assignment to the public field.
     */
    public String smsAuditor = "";
    //    accountAlias别名
    public String accountAlias = "";
    // smsMobel银行预留手机号码
    public String smsMobel = "";
    // accountType账户类型
    public String accountType = "";
    public String tempName = "";
    public String bocFlag = "";
    public String currencyCode = "";
    public String accountId = "";
    public String accountName = "";
    public String accountNum = "";
    public String branchName = "";
    public String accBalance = "";
    public String aviBalance = "";

    public String getSmsAuditor() {
        return smsAuditor;
    }

    public void setSmsAuditor(String smsAuditor) {
        this.smsAuditor = smsAuditor;
    }

    public String getAccountAlias() {
        return accountAlias;
    }

    public String getSmsMobel() {
        return smsMobel;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getBocFlag() {
        return bocFlag;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAccountId() {
        return accountId;
    }

    // 用途
    public String use = "";

    public void setUse(String use) {
        this.use = use;
    }

    public String getUse() {
        return use;
    }

    /**
     * Declared here among the accessors but treated like the fields at the top: public, empty by
     * default and read through getters.
     */
    public String cnapsNum = "";
    public String validity = "";


    public String getCnapsNum() {
        return cnapsNum;
    }

    public String getValidity() {
        return validity;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAccBalance() {
        return accBalance;
    }

    public String getAviBalance() {
        return aviBalance;
    }


}
