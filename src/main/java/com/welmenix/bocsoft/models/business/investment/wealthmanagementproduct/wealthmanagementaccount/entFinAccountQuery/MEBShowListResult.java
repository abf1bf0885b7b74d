/*
 * Plain holder for one account entry of the eligibility query. The seven-argument constructor
 * fills every field. The no-argument constructor leaves every field null, for callers that set
 * fields one by one.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery;

/**
 * 查询本人对公理财资格接口的返回结果
 * */
public class MEBShowListResult {
    public String accountName;//账户名称
    public String accountNo;//账号
    public String bankName;//所属银行名称
    public String accountType;//账户分类
    public String specialType;//特殊账户标志
    public String xpadFlag;//是否为'普通客户'对公xpad（'Y'：是 'N'：否）
    public String accountId;//对公理财账户id

    /**
     * All seven parameters are Strings, so the order of the arguments matters. Swapping two of
     * them still compiles, but stores the values in the wrong fields.
     */
    public MEBShowListResult(String accountName, String accountNo, String bankName, String accountType,
                             String specialType, String xpadFlag, String accountId) {
        super();
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.bankName = bankName;
        this.accountType = accountType;
        this.specialType = specialType;
        this.xpadFlag = xpadFlag;
        this.accountId = accountId;
    }


    public MEBShowListResult() {
    }
}
