/*
 * Holds the filter, sort and paging values for an order list search. transformParamsModel copies
 * all twelve fields unchanged into a new MABIIEntIPPSB2BPSOrderListQueryParams. The class also
 * implements Cloneable and overrides clone, so the current criteria can be copied into a separate
 * object.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery.MABIIEntIPPSB2BPSOrderListQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntIPPSB2BPSOrderListQueryParamsSModel extends
        MEBBaseParamsModel implements Cloneable {

    public String paymentAccountID;
    public String orderNo;
    public String wayOfSearch;
    public String orderStatus;
    public String orderStartDate;
    public String orderEndDate;
    public String maxOrderAmount;
    public String minOrderAmount;
    public String sortByField;
    public String sortord;
    /**
     * Paging values stay strings and are passed on as given. Nothing here checks that they are
     * numbers or in range.
     */
    public String currentIndex;
    public String pageSize;

    @Override
    public Object transformParamsModel() {

        MABIIEntIPPSB2BPSOrderListQueryParams params = new MABIIEntIPPSB2BPSOrderListQueryParams();

        params.setPaymentAccountID(paymentAccountID);
        params.setOrderNo(orderNo);
        params.setWayOfSearch(wayOfSearch);
        params.setOrderStatus(orderStatus);
        params.setOrderStartDate(orderStartDate);
        params.setOrderEndDate(orderEndDate);
        params.setMaxOrderAmount(maxOrderAmount);
        params.setMinOrderAmount(minOrderAmount);
        params.setSortByField(sortByField);
        params.setSortord(sortord);
        params.setCurrentIndex(currentIndex);
        params.setPageSize(pageSize);
        return params;
    }


    /**
     * Delegates to super.clone(). Every field declared here is a String, so a field-for-field copy
     * leaves only immutable values shared between the copy and the original.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
}
