/*
 * Holds the account, date and paging window of a bulk-charge origin query and copies them into a
 * new service-layer request in transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.accountmanage.histradequery.entBulkChargeOriginQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList.MABIIEntBulkOriginQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntBulkOriginQueryListParamsSModel extends MEBBaseParamsModel {

    public String accountId;
    public String transDate;
    public String startIndex; // 查询起始位置
    public String pageSize;// 每页显示条数

    @Override
    public Object transformParamsModel() {
        // Values go across unchanged; startIndex and pageSize stay strings and are not parsed or
        // range-checked in this method.
        MABIIEntBulkOriginQueryListParams mabiiEntBulkOriginQueryListParams = new MABIIEntBulkOriginQueryListParams();
        mabiiEntBulkOriginQueryListParams.setTransDate(transDate);
        mabiiEntBulkOriginQueryListParams.setAccountId(accountId);
        mabiiEntBulkOriginQueryListParams.setStartIndex(startIndex);
        mabiiEntBulkOriginQueryListParams.setPageSize(pageSize);
        return mabiiEntBulkOriginQueryListParams;
    }
}
