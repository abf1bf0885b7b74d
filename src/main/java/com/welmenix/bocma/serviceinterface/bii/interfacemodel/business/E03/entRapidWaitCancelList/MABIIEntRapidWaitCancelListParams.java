/*
 * Builds the request parameters for the EntRapidWaitCancelList call. Callers set any of eighteen
 * optional string filters through setters. serialJsonObject then copies each non-null one into a
 * new JSONObject under a fixed key, leaving out any never set. getMethod, getID and
 * isConversationId override the base request model and return fixed values, with isConversationId
 * reporting false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntRapidWaitCancelListParams extends MABIIBaseParamsReqModel {

    /**
     * METHOD and ID are the same for every instance, and nothing in this class changes them.
     */
    private static final String METHOD = "EntRapidWaitCancelList";
    private static final String ID = "11";
    /**
     * Each key constant below is the JSON field name under which serialJsonObject writes the field
     * of the same name. Changing a constant's string value changes the request the server
     * receives, while the Java constant names can change freely.
     */
    private static final String ORDER = "order";
    private static final String ORDERTYPE = "orderType";
    private static final String TRANSTYPE = "transType";
    private static final String PAYERID = "payerId";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String PAYEEID = "payeeId";
    private static final String FIRSTOPR = "firstOpr";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String TRANSID = "transId";
    private static final String BATSEQ = "batSeq";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERACTNO = "payerActno";
    /**
     * Every request field starts as null and stays so until its setter is called. A null field is
     * left out of the JSON entirely rather than sent as null or as an empty value.
     */
    private String order;

    private String orderType;

    private String transType;

    private String payerId;

    private String payeeName;

    private String payeeActno;

    private String payeeId;

    private String firstOpr;

    private String lowLimit;

    private String highLimit;

    private String transId;

    private String batSeq;

    private String startDate;

    private String endDate;

    private String startIndex;

    private String pageSize;

    private String payerName;

    private String payerActno;

    /**
     * This is fixed at false and has no setter, so isConversationId reports false for every
     * request built from this class.
     */
    private boolean isConversationId = false;

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * Builds a fresh JSONObject on each call from the current field values. putOpt adds an entry
     * only when the value is non-null, so with only setStartIndex("0") and setPageSize("10")
     * called, the result holds just the startIndex and pageSize keys.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(ORDER, order);
        jsonObject.putOpt(ORDERTYPE, orderType);
        jsonObject.putOpt(TRANSTYPE, transType);
        jsonObject.putOpt(PAYERID, payerId);
        jsonObject.putOpt(PAYEEID, payeeId);
        jsonObject.putOpt(PAYEENAME, payeeName);
        jsonObject.putOpt(PAYEEACTNO, payeeActno);
        jsonObject.putOpt(FIRSTOPR, firstOpr);
        jsonObject.putOpt(LOWLIMIT, lowLimit);
        jsonObject.putOpt(HIGHLIMIT, highLimit);
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(BATSEQ, batSeq);
        jsonObject.putOpt(STARTDATE, startDate);
        jsonObject.putOpt(ENDDATE, endDate);
        jsonObject.putOpt(STARTINDEX, startIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        jsonObject.putOpt(PAYERNAME, payerName);
        jsonObject.putOpt(PAYERACTNO, payerActno);

        return jsonObject;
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

    /**
     * Limits, dates and paging values are stored exactly as the caller passes them. Nothing here
     * parses them or checks ranges, such as whether lowLimit is below highLimit or startDate comes
     * before endDate.
     */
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

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerActno(String payerActno) {
        this.payerActno = payerActno;
    }
}
