/*
 * Builds the request body for the "EntTCCROrderCancelList" call from filter values plus paging.
 * Callers set whichever filters they need through the setters. The base request model then reads
 * the body from serialJsonObject along with getMethod, getID and isConversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCROrderCancelListParams extends MABIIBaseParamsReqModel {

    /**
     * All twelve values are strings that are sent exactly as given, with no parsing, format or
     * range check here. For instance, lowLimit and highLimit are never compared with each other.
     */
    private String businessType;
    private String firstOpr;
    private String depositCurCode;
    private String lowLimit;
    private String highLimit;
    private String cdPeriod;
    private String dateMode;
    private String startDate;
    private String endDate;
    private String startIndex;
    private String pageSize;
    private String isFloatRate;

    /**
     * Stays false, since nothing in this class assigns it.
     */
    private boolean isConversationId = false;

    /**
     * ID has the same value as in the EntTCCRModifyList request, so within these request classes
     * only METHOD and the body fields tell the two calls apart.
     */
    private static final String METHOD = "EntTCCROrderCancelList";
    private static final String ID = "8";
    /**
     * These are the wire key names. Changing a constant's value changes the key the server
     * receives.
     */
    private static final String BUSINESSTYPE = "businessType";
    private static final String FIRSTOPR = "firstOpr";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String CDPERIOD = "cdPeriod";
    private static final String DATEMODE = "dateMode";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String ISFLOATRATE = "isFloatRate";

    /**
     * Writes each of the twelve keys only when its field is non-null, because putOpt skips null
     * values. For example, setting only startIndex "0" and pageSize "10" gives
     * {"startIndex":"0","pageSize":"10"}. An empty string is not null, so it is still sent.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(BUSINESSTYPE, businessType);
        jsonObject.putOpt(FIRSTOPR, firstOpr);
        jsonObject.putOpt(DEPOSITCURCODE, depositCurCode);
        jsonObject.putOpt(LOWLIMIT, lowLimit);
        jsonObject.putOpt(HIGHLIMIT, highLimit);
        jsonObject.putOpt(CDPERIOD, cdPeriod);
        jsonObject.putOpt(DATEMODE, dateMode);
        jsonObject.putOpt(STARTDATE, startDate);
        jsonObject.putOpt(ENDDATE, endDate);
        jsonObject.putOpt(STARTINDEX, startIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        jsonObject.putOpt(ISFLOATRATE, isFloatRate);
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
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
     * The setters may be called in any order and more than once before serialJsonObject. The last
     * value wins, and passing null drops that key from the body.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setFirstOpr(String firstOpr) {
        this.firstOpr = firstOpr;
    }

    public void setDepositCurCode(String depositCurCode) {
        this.depositCurCode = depositCurCode;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public void setCdPeriod(String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public void setDateMode(String dateMode) {
        this.dateMode = dateMode;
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

    public void setIsFloatRate(String isFloatRate) {
        this.isFloatRate = isFloatRate;
    }
}
