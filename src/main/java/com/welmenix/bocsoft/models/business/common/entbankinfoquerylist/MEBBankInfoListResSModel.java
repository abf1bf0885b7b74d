/*
 * One bank branch row from the bank info list query. MEBEntBankInfoQueryListResultSModel writes
 * the public fields, and the getters only read them.
 */
package com.welmenix.bocsoft.models.business.common.entbankinfoquerylist;

/**
 * 无卡存取查询
 */

public class MEBBankInfoListResSModel {
    public String branchName;
    public String cnapsCode;
    public String effDate;
    public String invDate;

    public String getBranchName() {
        return branchName;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getInvDate() {
        return invDate;
    }
}
