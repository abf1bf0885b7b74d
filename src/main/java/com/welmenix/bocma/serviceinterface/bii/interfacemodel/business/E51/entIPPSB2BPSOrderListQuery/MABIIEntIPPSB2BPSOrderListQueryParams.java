/*
 * Collects the search filters, sort settings and paging values for the EntIPPSB2BPSOrderListQuery
 * method and writes them as a flat JSON object of parameters. Every value, including amounts,
 * dates, the index and the page size, is held and sent as a string, so the caller formats them
 * before calling the setters. Setters may be called in any order and any field may be left unset;
 * serialJsonObject reads the fields only when it runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSOrderListQueryParams extends MABIIBaseParamsReqModel {
    private static final String PAYMENTACCOUNTID = "paymentAccountID";
    private static final String ORDERNO = "orderNo";
    private static final String WAYOFSEARCH = "wayOfSearch";
    private static final String ORDERSTATUS = "orderStatus";
    private static final String ORDERSTARTDATE = "orderStartDate";
    private static final String ORDERENDDATE = "orderEndDate";
    private static final String MAXORDERAMOUNT = "maxOrderAmount";
    private static final String MINORDERAMOUNT = "minOrderAmount";
    private static final String SORTBYFIELD = "sortByField";
    private static final String SORTORD = "sortord";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String ID = "8";
    private static final String METHOD = "EntIPPSB2BPSOrderListQuery";
    /**
     * Stays false for this request, since no setter changes it.
     */
    private boolean isConversationId = false;
    private String paymentAccountID;
    private String orderNo;
    private String wayOfSearch;
    private String orderStatus;
    private String orderStartDate;
    private String orderEndDate;
    /**
     * The maximum and minimum amounts are sent as given and independently of each other; nothing
     * here checks that the minimum is not above the maximum.
     */
    private String maxOrderAmount;
    private String minOrderAmount;
    private String sortByField;
    private String sortord;
    /**
     * currentIndex and pageSize travel as strings, so a page size of 10 is set as "10". This class
     * does no range or number check on either value.
     */
    private String currentIndex;
    private String pageSize;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt drops null values, so only the filters the caller actually set reach the request;
        // an unset orderNo, for instance, produces no orderNo key at all. An empty string is not
        // null, so it is sent as an empty value.
        jsonObject.putOpt(PAYMENTACCOUNTID, paymentAccountID);
        jsonObject.putOpt(ORDERNO, orderNo);
        jsonObject.putOpt(WAYOFSEARCH, wayOfSearch);
        jsonObject.putOpt(ORDERSTATUS, orderStatus);
        jsonObject.putOpt(ORDERSTARTDATE, orderStartDate);
        jsonObject.putOpt(ORDERENDDATE, orderEndDate);
        jsonObject.putOpt(MAXORDERAMOUNT, maxOrderAmount);
        jsonObject.putOpt(MINORDERAMOUNT, minOrderAmount);
        jsonObject.putOpt(SORTBYFIELD, sortByField);
        jsonObject.putOpt(SORTORD, sortord);
        jsonObject.putOpt(CURRENTINDEX, currentIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    public void setPaymentAccountID(String paymentAccountID) {
        this.paymentAccountID = paymentAccountID;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setWayOfSearch(String wayOfSearch) {
        this.wayOfSearch = wayOfSearch;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public void setMaxOrderAmount(String maxOrderAmount) {
        this.maxOrderAmount = maxOrderAmount;
    }

    public void setMinOrderAmount(String minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public void setSortByField(String sortByField) {
        this.sortByField = sortByField;
    }

    public void setSortord(String sortord) {
        this.sortord = sortord;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
