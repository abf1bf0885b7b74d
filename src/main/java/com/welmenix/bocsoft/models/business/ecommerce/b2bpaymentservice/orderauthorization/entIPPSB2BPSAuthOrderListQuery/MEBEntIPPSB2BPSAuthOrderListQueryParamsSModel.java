/*
 * Builds the service request for one page of the pending-authorization order list by copying the
 * four sort and paging strings into a new MABIIEntIPPSB2BPSAuthOrderListQueryParams.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery.MABIIEntIPPSB2BPSAuthOrderListQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @Description: 企业网银易商：B2B企业待授权订单列表
 */
public class MEBEntIPPSB2BPSAuthOrderListQueryParamsSModel extends MEBBaseParamsModel {
    /**
     * 排序字段
     */
    public String sortByField;
    /**
     * 排序方式
     */
    public String sortord;
    /**
     * 当前页
     */
    public String currentIndex;
    /**
     * 页面大小
     */
    public String pageSize;

    /**
     * Each call creates a fresh request object, so changing these fields after a call does not
     * alter a request already returned. Values, including nulls, go to the setters without any
     * check here.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntIPPSB2BPSAuthOrderListQueryParams params = new MABIIEntIPPSB2BPSAuthOrderListQueryParams();
        params.setSortByField(sortByField);
        params.setSortord(sortord);
        params.setCurrentIndex(currentIndex);
        params.setPageSize(pageSize);
        return params;
    }

}
