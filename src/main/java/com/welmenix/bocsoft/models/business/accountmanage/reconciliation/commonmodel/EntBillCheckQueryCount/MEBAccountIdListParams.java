/*
 * Serializable single-field holder for one account number, used as an item of the count query's
 * account list.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryCount;

import java.io.Serializable;

/**
 *List<AccountIdListParams> 请求类中的参数类
 */
public class MEBAccountIdListParams implements Serializable {
    public static final long serialVersionUID = 1L;
    public String accountId; // 帐号


}
