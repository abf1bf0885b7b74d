package com.welmenix.bocsoft.models.business.accountmanage.casscheck;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery.MABIIEntCassCheckAdjustDetailQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Request for the adjustment detail query. transformParamsModel copies billNo, currentIndex, month
 * and pageSize onto a new interface params object.
 */
public class MEBEntCassCheckAdjustDetailQueryParamsModel extends MEBBaseParamsModel {

    public String billNo; // 责任凭证号码
    public String currentIndex;// 页数
    public String month;// 月份
    public String pageSize;// 每页显示条数


    @Override
    public MABIIEntCassCheckAdjustDetailQueryParams transformParamsModel() {
        MABIIEntCassCheckAdjustDetailQueryParams params = new MABIIEntCassCheckAdjustDetailQueryParams();
        params.setBillNo(billNo);
        params.setMonth(month);
        params.setCurrentIndex(currentIndex);
        params.setPageSize(pageSize);
        return params;
    }
}
