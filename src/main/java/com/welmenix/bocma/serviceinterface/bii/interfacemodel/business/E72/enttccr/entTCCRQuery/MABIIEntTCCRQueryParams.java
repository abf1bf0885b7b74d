/*
 * Builds the request body for the EntTCCRQuery method from fifteen optional string filters.
 * Callers set the filters they need, then serialJsonObject copies each one into a new JSONObject
 * under its key. getMethod, getID and isConversationId give the base request model the fixed
 * method name, the ID string and a false flag. No setter validates or converts its value.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * EntTCCRQuery
 * 8
 */
public class MABIIEntTCCRQueryParams extends MABIIBaseParamsReqModel {
    private static final String BUSINESSTYPE    = "businessType";
    private static final String FIRSTOPR        = "firstOpr";
    private static final String DEPOSITCURCODE  = "depositCurCode";
    private static final String LOWLIMIT        = "lowLimit";
    private static final String HIGHLIMIT       = "highLimit";
    private static final String CHANNELFLAG     = "channelFlag";
    private static final String TRANSSTATUS     = "transStatus";
    private static final String CDPERIOD        = "cdPeriod";
    private static final String DATEMODE        = "dateMode";
    private static final String STARTDATE       = "startDate";
    private static final String ENDDATE         = "endDate";
    private static final String STARTINDEX      = "startIndex";
    private static final String PAGESIZE        = "pageSize";
    private static final String ISFLOATRATE     = "isFloatRate";
    private static final String DUEHANDLEMODE   = "dueHandleMode";

    private static final String ID             = "8";
    private static final String METHOD         = "EntTCCRQuery";
    /**
     * Set to false, unlike the true used by the order-cancel-submit params; isConversationId
     * reports it unchanged.
     */
    private boolean isConversationId = false;

    /**
     * All filters, paging values included, are strings and start null, so an unset filter is left
     * out of the body.
     */
    private String businessType;
    private String firstOpr;
    private String depositCurCode;
    private String lowLimit;
    private String highLimit;
    private String channelFlag;
    private String transStatus;
    private String cdPeriod;
    private String dateMode;
    private String startDate;
    private String endDate;
    private String startIndex;
    private String pageSize;
    private String isFloatRate;
    private String dueHandleMode;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt drops a null value but keeps an empty string, so passing "" to a setter sends the
        // key with an empty value, while passing null removes it. Example: with only
        // setStartIndex("0") and setPageSize("10") called, the body is
        // {"startIndex":"0","pageSize":"10"}, with the numbers written as JSON strings.
        JSONObject json = new JSONObject();
        json.putOpt(BUSINESSTYPE   , businessType);
        json.putOpt(FIRSTOPR       , firstOpr);
        json.putOpt(DEPOSITCURCODE , depositCurCode);
        json.putOpt(LOWLIMIT       , lowLimit);
        json.putOpt(HIGHLIMIT      , highLimit);
        json.putOpt(CHANNELFLAG    , channelFlag);
        json.putOpt(TRANSSTATUS    , transStatus);
        json.putOpt(CDPERIOD       , cdPeriod);
        json.putOpt(DATEMODE       , dateMode);
        json.putOpt(STARTDATE      , startDate);
        json.putOpt(ENDDATE        , endDate);
        json.putOpt(STARTINDEX     , startIndex);
        json.putOpt(PAGESIZE       , pageSize);
        json.putOpt(ISFLOATRATE    , isFloatRate);
        json.putOpt(DUEHANDLEMODE  , dueHandleMode);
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

    public void setBusinessType (String businessType) {
        this.businessType = businessType;
    }

    public void setFirstOpr (String firstOpr) {
        this.firstOpr = firstOpr;
    }

    public void setDepositCurCode (String depositCurCode) {
        this.depositCurCode = depositCurCode;
    }

    /**
     * lowLimit and highLimit are passed through as given; nothing checks that both are set or that
     * the low one is below the high one.
     */
    public void setLowLimit (String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setHighLimit (String highLimit) {
        this.highLimit = highLimit;
    }

    public void setChannelFlag (String channelFlag) {
        this.channelFlag = channelFlag;
    }

    public void setTransStatus (String transStatus) {
        this.transStatus = transStatus;
    }

    public void setCdPeriod (String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public void setDateMode (String dateMode) {
        this.dateMode = dateMode;
    }

    /**
     * startDate and endDate are sent as raw text with no format or order check, whatever dateMode
     * is set to.
     */
    public void setStartDate (String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate (String endDate) {
        this.endDate = endDate;
    }

    /**
     * startIndex and pageSize are strings, so a caller paging through results must format the
     * numbers itself.
     */
    public void setStartIndex (String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize (String pageSize) {
        this.pageSize = pageSize;
    }

    public void setIsFloatRate (String isFloatRate) {
        this.isFloatRate = isFloatRate;
    }

    public void setDueHandleMode (String dueHandleMode) {
        this.dueHandleMode = dueHandleMode;
    }

}
