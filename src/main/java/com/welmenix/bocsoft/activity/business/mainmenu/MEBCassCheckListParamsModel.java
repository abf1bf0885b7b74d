/*
 * Carries the paging, status, sign number and month filters for the reconciliation check-list
 * request and copies each one unchanged into the service-layer params object.
 */
package com.welmenix.bocsoft.activity.business.mainmenu;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBCassCheckListParamsModel extends MEBBaseParamsModel {

    /**
     * All filters are strings and pass through as given, including null.
     */
    public String currentPage;// 当前页
    public String pageSize;//每页记录数
    public String billStatus;//业务状态
    public String signNo;// 签约序号;
    public String month;//月份


    @Override
    public MABIIEntCassCheckListParams transformParamsModel() {
        MABIIEntCassCheckListParams model = new MABIIEntCassCheckListParams();
        model.setBillStatus(billStatus);
        model.setCurrentPage(currentPage);
        model.setMonth(month);
        model.setPageSize(pageSize);
        model.setSignNo(signNo);
        return model;
    }
}
