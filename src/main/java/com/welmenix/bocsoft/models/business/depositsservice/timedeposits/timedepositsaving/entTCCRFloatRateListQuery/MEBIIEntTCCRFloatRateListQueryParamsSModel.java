/*
 * Carries the paging window and status filter for a float-rate list query. transformParamsModel
 * copies all three string fields unchanged into a new service-layer params object, so any
 * formatting or validation must happen before it is called.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery.MABIIEntTCCRFloatRateListQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBIIEntTCCRFloatRateListQueryParamsSModel extends MEBBaseParamsModel {

    /**
     * 分页查询开始位置
     */
    public String startIndex;

    /**
     * 浮动利率状态
     */
    public String floatStatus;

    /**
     * 分页查询每页显示条数
     */
    public String pageSize;

    @Override
    public Object transformParamsModel() {
        // A new params object is built on each call, so changing these fields later does not alter
        // a request that has already been transformed.
        MABIIEntTCCRFloatRateListQueryParams mEntTCCRFloatRateListQueryParams = new MABIIEntTCCRFloatRateListQueryParams();
        mEntTCCRFloatRateListQueryParams.setStartIndex(startIndex);
        mEntTCCRFloatRateListQueryParams.setFloatStatus(floatStatus);
        mEntTCCRFloatRateListQueryParams.setPageSize(pageSize);
        return mEntTCCRFloatRateListQueryParams;
    }
}
