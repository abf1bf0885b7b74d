/*
 * Groups one term deposit account's display details with the selected row from the term-numbers
 * list result, so they serialize together as one object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit;

import java.io.Serializable;

public class MEBDepositDetailVModel implements Serializable{
    /**
     * 定期账号ID
     */
    public String termAccountId;

    /**
     * 定期存款账号
     */
    public String accountNumber;

    /**
     * 账户别名
     */
    public String accountName;

    /**
     * 开户行名
     */
    public String branchName;

    public MEBEntTCCRTermNumbersListResultSModel.MEBListModelPack depositModel;

    private static final long serialVersionUID = 1L;
}
