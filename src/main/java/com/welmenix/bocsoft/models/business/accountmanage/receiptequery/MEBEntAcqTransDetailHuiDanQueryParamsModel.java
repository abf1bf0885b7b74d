/*
 * Carries the transaction date, account ID and record number that identify one receipt, and copies
 * them into a MABIIEntAcqTransDetailHuiDanQueryParams request.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery.MABIIEntAcqTransDetailHuiDanQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 回单查询Model
 *
 */
public class MEBEntAcqTransDetailHuiDanQueryParamsModel extends MEBBaseParamsModel {

    /**交易日期**/
    public String transDate;
    /**账号ID**/
    public String accountId;
    /**交易记录编号**/
    public String recordId;

    @Override
    public Object transformParamsModel() {
        // All three values are passed through unchanged as strings; unset ones reach the request
        // as null.
        MABIIEntAcqTransDetailHuiDanQueryParams params = new MABIIEntAcqTransDetailHuiDanQueryParams();
        params.setAccountId(this.accountId);
        params.setRecordId(this.recordId);
        params.setTransDate(this.transDate);

        return params;
    }
}
