/*
 * Request item naming one account by its ID. The query params copy each accountId into the backend
 * request.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList;

import java.io.Serializable;

/**
 * Description :  对账单查询-账户列表信息
 */
public class MEBAccountIdListParams implements Serializable{

    public static final long serialVersionUID = 1L;
    /**
     * 账户ID
     */
    public String accountId;
}
