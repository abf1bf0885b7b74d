/*
 * Holds the filters for the responsibility voucher list query, and transformParamsModel copies
 * them one to one into a new interface params object. Each call builds that object from the
 * current field values, so set the fields before calling it.
 */
package com.welmenix.bocsoft.models.business.accountmanage.casscheck;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCassCheckListParamsModel extends MEBBaseParamsModel {

    public String billStatus; // 责任凭证状态

    public String currentPage;// 当前页

    public String month;// 月份

    public String pageSize;// 每页显示条数

    public String signNo;// 签约账号

    @Override
    public MABIIEntCassCheckListParams transformParamsModel() {
        MABIIEntCassCheckListParams params = new MABIIEntCassCheckListParams();
        params.setSignNo(signNo);
        params.setMonth(month);
        params.setBillStatus(billStatus);
        params.setCurrentPage(currentPage);
        params.setPageSize(pageSize);
        return params;
    }
}
