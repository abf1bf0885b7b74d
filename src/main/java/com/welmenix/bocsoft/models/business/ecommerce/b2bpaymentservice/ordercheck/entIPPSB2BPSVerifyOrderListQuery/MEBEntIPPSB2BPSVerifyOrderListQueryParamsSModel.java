/*
 * Carries the sort field, sort type, page number and page size for the list query of orders
 * awaiting review, and copies all four into a new interface-layer params object.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery.MABIIEntIPPSB2BPSVerifyOrderListQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @describe：待复核订单查询(列表)
 */

public class MEBEntIPPSB2BPSVerifyOrderListQueryParamsSModel extends MEBBaseParamsModel {

    //排序字段
    public String sortByField;
    //排序类型
    public String sortord;
    //当前页码
    public String currentIndex;
    //每页显示笔数
    public String pageSize;

    @Override
    public Object transformParamsModel() {
        MABIIEntIPPSB2BPSVerifyOrderListQueryParams qParams = new MABIIEntIPPSB2BPSVerifyOrderListQueryParams();
        // All paging and sorting values are strings passed through unchanged; nothing here checks
        // ranges or fills defaults for null values.
        qParams.setSortByField(sortByField);
        qParams.setSortord(sortord);
        qParams.setCurrentIndex(currentIndex);
        qParams.setPageSize(pageSize);
        return qParams;
    }
}
