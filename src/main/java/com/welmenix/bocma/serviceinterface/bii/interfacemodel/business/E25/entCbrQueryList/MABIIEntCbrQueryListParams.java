/*
 * Builds the request parameters for the EntCbrQueryList call as a JSON object. Callers fill any of
 * twenty-one string filters through the setters. The base request model then reads getID,
 * getMethod and isConversationId and calls serialJsonObject to get the body. Each field maps to
 * one fixed JSON key, and a field left unset is absent from the body rather than sent as null. No
 * value is checked or converted here, so dates, amount limits and paging values go out exactly as
 * the caller passed them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 设置各种请求参数类
 */
public class MABIIEntCbrQueryListParams extends MABIIBaseParamsReqModel {

    /**
     * Fixed identifier and method name returned to the base class through getID and getMethod;
     * every instance reports the same pair.
     */
    private static final String ID = "8";
    private static final String METHOD = "EntCbrQueryList";
    /**
     * All filter fields start as null and only change through their setters, so a new instance
     * serialises to an empty object.
     */
    private String composite;

    private String compositeFlag;

    private String transStatus;
    private String spotAccId;
    private String purchaseAccId;
    private String otherAccId;
    private String payeeActno;

    /**
     * The dates and the lowLimit and highLimit bounds are kept as strings and copied unchanged
     * into the body. Any ordering of startDate against endDate, or of lowLimit against highLimit,
     * must be ensured by the caller.
     */
    private String dateType;
    private String startDate;
    private String endDate;
    private String remitCurrencyCode;
    private String lowLimit;
    private String highLimit;
    private String payerName;
    private String payeeName;
    private String firstOpr;
    private String transId;
    private String cusSeq;
    private String batSeq;
    private String startIndex;
    private String pageSize;

    /**
     * JSON key names written into the body. Each must stay paired with its field in
     * serialJsonObject, and renaming a constant changes the request that goes out.
     */
    private static final String COMPOSITE = "composite";
    private static final String COMPOSITEFLAG = "compositeFlag";
    private static final String TRANSSTATUS = "transStatus";
    private static final String SPOTACCID = "spotAccId";
    private static final String PURCHASEACCID = "purchaseAccId";
    private static final String OTHERACCID = "otherAccId";
    private static final String PAYEEACTNO = "payeeActno";

    private static final String DATETYPE = "dateType";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String REMITCURRENCYCODE = "remitCurrencyCode";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String PAYERNAME = "payerName";
    private static final String PAYEENAME = "payeeName";
    private static final String FIRSTOPR = "firstOpr";
    private static final String TRANSID = "transId";
    private static final String CUSSEQ = "cusSeq";
    private static final String BATSEQ = "batSeq";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";

    /**
     * Nothing in the class writes this, so isConversationId always returns false for this request.
     */
    private boolean isConversationId = false;

    /**
     * putOpt adds a pair only when the value is not null, so unset filters are left out instead of
     * being sent as JSON null. For example, calling only setStartIndex("0") and setPageSize("10")
     * yields {"startIndex":"0","pageSize":"10"}. An empty string set by a caller is still sent,
     * because it is not null.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject json = new JSONObject();
        json.putOpt(COMPOSITE, composite);
        json.putOpt(COMPOSITEFLAG, compositeFlag);
        json.putOpt(TRANSSTATUS, transStatus);
        json.putOpt(SPOTACCID, spotAccId);
        json.putOpt(PURCHASEACCID, purchaseAccId);
        json.putOpt(OTHERACCID, otherAccId);
        json.putOpt(PAYEEACTNO, payeeActno);

        json.putOpt(DATETYPE, dateType);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        json.putOpt(REMITCURRENCYCODE, remitCurrencyCode);
        json.putOpt(LOWLIMIT, lowLimit);
        json.putOpt(HIGHLIMIT, highLimit);
        json.putOpt(PAYERNAME, payerName);
        json.putOpt(PAYEENAME, payeeName);
        json.putOpt(FIRSTOPR, firstOpr);
        json.putOpt(TRANSID, transId);
        json.putOpt(CUSSEQ, cusSeq);
        json.putOpt(BATSEQ, batSeq);
        json.putOpt(STARTINDEX, startIndex);
        json.putOpt(PAGESIZE, pageSize);
        return json;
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

    /**
     * Each setter only stores the value, with no validation or trimming. Setting null again drops
     * that key from the next serialJsonObject result.
     */
    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setCompositeFlag(String compositeFlag) {
        this.compositeFlag = compositeFlag;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setSpotAccId(String spotAccId) {
        this.spotAccId = spotAccId;
    }

    public void setPurchaseAccId(String purchaseAccId) {
        this.purchaseAccId = purchaseAccId;
    }

    public void setOtherAccId(String otherAccId) {
        this.otherAccId = otherAccId;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRemitCurrencyCode(String remitCurrencyCode) {
        this.remitCurrencyCode = remitCurrencyCode;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setFirstOpr(String firstOpr) {
        this.firstOpr = firstOpr;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setCusSeq(String cusSeq) {
        this.cusSeq = cusSeq;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
