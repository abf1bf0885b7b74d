/*
 * Collects the filters for the rapid wait-cancel list query. Besides the usual ids and date range,
 * these include firstOpr, an amount range given by lowLimit and highLimit, and the sort values
 * orderType and order. transformParamsModel copies each filter into a new
 * MABIIEntRapidWaitCancelListParams. The setters can be called in any order, and values never set
 * go out as null. MEBEntRapidWaiCancelListResultsModel in this package parses the matching
 * MABIIEntRapidWaitCancelListResult.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIEntRapidWaitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRapidWatCancelListParamsModel extends MEBBaseParamsModel {
    private String transType;
    private String payerId;
    private String payeeId;
    private String payeeName;
    private String payeeActno;
    private String transId;
    private String batSeq;
    private String startDate;
    /**
     * This model names the end of the range endDate, while MEBEntRapidRemitCancelListParamsModel
     * uses entDate.
     */
    private String endDate;
    private String startIndex;
    private String pageSize;
    private String firstOpr;
    /**
     * lowLimit and highLimit are strings passed on as given. This class does not parse them or
     * check their order.
     */
    private String lowLimit;
    private String highLimit;
    /**
     * orderType and order are forwarded unchanged as strings.
     */
    private String orderType;
    private String order;
    /**
     * Starts false; setConversationId can change it.
     */
    private boolean isConversationId = false;

    @Override
    public Object transformParamsModel() {
        // A new request object is built on each call, so the model can be changed through a setter
        // and transformed again without affecting earlier requests.
        MABIIEntRapidWaitCancelListParams params = new MABIIEntRapidWaitCancelListParams();
        params.setBatSeq(this.batSeq);
        params.setEndDate(this.endDate);
        params.setFirstOpr(this.firstOpr);
        params.setHighLimit(this.highLimit);
        params.setLowLimit(this.lowLimit);
        params.setOrder(this.order);
        params.setOrderType(this.orderType);
        params.setPageSize(this.pageSize);
        params.setPayeeActno(this.payeeActno);
        params.setPayeeId(this.payeeId);
        params.setPayeeName(this.payeeName);
        params.setPayerId(this.payerId);
        params.setStartDate(this.startDate);
        params.setStartIndex(this.startIndex);
        params.setTransId(this.transId);
        params.setTransType(this.transType);
        return params;
    }

    public void setConversationId(boolean conversationId) {
        isConversationId = conversationId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setFirstOpr(String firstOpr) {
        this.firstOpr = firstOpr;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
