/*
 * Builds the request body for a paged query of pending payment cancellations. A caller fills the
 * string fields through the setters, then serialJsonObject copies each one into a JSONObject under
 * its wire key. Alongside that body, getMethod, getID and isConversationId supply the fixed values
 * the base request model reads. Fields that are never set stay null and are left out of the body,
 * so only the filters a caller chose are sent.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <ul>
 * <li>Title:待办理付汇撤销业务类别</li>
 * <li>Description:待办理付汇撤销业务类别 的请求参数</li>
 * </ul>
 */
public class MABIIEntCndWaitCancelListParams extends MABIIBaseParamsReqModel {
    
    /**
     * 公用请求域
     */
    private static final String METHOD="EntCndWaitCancelList";
    /**
     * getID returns this same value for every instance.
     */
    private static final String ID="8";
    
    /**
     * Starts false and is not reassigned in this class, so isConversationId reports false for
     * every request built here.
     */
    private boolean isConversationId=false;
    /**
     * 请求域
     */
    private static final String TRANSTYPE = "transType";
    /**
     * Each key constant is the exact JSON name written by serialJsonObject, so renaming one
     * changes what the server receives.
     */
    private static final String CANCELTYPE = "cancelType";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String DEPTYPE = "depType";
    private static final String FIRSTOPR = "firstOpr";
    private static final String DOWNLIMIT = "downLimit";
    private static final String UPLIMIT = "upLimit";
    private static final String DATETYPE = "dateType";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String ISFLOATRATE = "isFloatRate";
    
    /**
     * All values are held as strings, including the paging and limit fields, so they are sent as
     * JSON strings rather than numbers.
     */
    private String transType;
    private String cancelType;
    private String currencyCode;
    private String depType;
    private String firstOpr;
    private String downLimit;
    private String upLimit;
    private String dateType;
    private String startDate;
    private String endDate;
    private String currentIndex;
    private String pageSize;
    private String isFloatRate;
    
    public MABIIEntCndWaitCancelListParams() {
    }
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips any pair whose value is null, so an unset field adds no key at all. For
        // example, setting only transType to "A" and pageSize to "10" yields
        // {"transType":"A","pageSize":"10"}.
        JSONObject json = new JSONObject();
        json.putOpt(TRANSTYPE, transType);
        json.putOpt(CANCELTYPE, cancelType);
        json.putOpt(CURRENCYCODE, currencyCode);
        json.putOpt(DEPTYPE, depType);
        json.putOpt(FIRSTOPR, firstOpr);
        json.putOpt(DOWNLIMIT, downLimit);
        json.putOpt(UPLIMIT, upLimit);
        json.putOpt(DATETYPE, dateType);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        // currentIndex and pageSize go out as given, with no range or numeric check here.
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(ISFLOATRATE, isFloatRate);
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
     * The setters only store the value, and nothing is validated or trimmed before
     * serialJsonObject copies it.
     */
    public void setTransType(String transType) {
        this.transType = transType;
    }
    
     public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }
    
     public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    
    public void setDepType(String depType) {
        this.depType = depType;
    }
    
    public void setFirstOpr(String firstOpr) {
        this.firstOpr = firstOpr;
    }
     
    public void setDownLimit(String downLimit) {
        this.downLimit = downLimit;
    }
    
    public void setUpLimit(String upLimit) {
        this.upLimit = upLimit;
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
    
     public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }
    
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
    
    public void setIsFloatRate(String isFloatRate) {
        this.isFloatRate = isFloatRate;
    }
     
}
