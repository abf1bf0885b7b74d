/*
 * Serializable holder for one account number, used as an item of the detail list query's account
 * list.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList;

import java.io.Serializable;

/**
 * 对账明细查询List<AccountIdList>
 */
public class MEBDetailAccountIdListParams implements Serializable{
    public static final long serialVersionUID = 1L;
    public String accountId; // 帐号
}
