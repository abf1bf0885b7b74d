/*
 * Builds the request body for the EntTCCRAuthList call from filter and paging values. The caller
 * sets any of the twelve values through the setters, and serialJsonObject copies the ones that
 * were set into a flat JSON object. getMethod, getID and isConversationId supply the fixed routing
 * values that the base request model asks for.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRAuthListParams extends MABIIBaseParamsReqModel {

    /**
     * Each key string matches its field name one to one, and the same key always carries the same
     * field.
     */
    private static final String TRANSID = "transId";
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
    private static final String ID = "8";
    private static final String METHOD = "EntTCCRAuthList";

    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 交易流水号
     */
    private String transId;
    private String firstOpr;
    /**
     * 存款币种
     */
    private String depositCurCode;
    /**
     * 下限
     */
    private String lowLimit;
    /**
     * 上限
     */
    private String highLimit;
    /**
     * 存款期限
     */
    private String cdPeriod;
    /**
     * 日期类型
     */
    private String dateMode;
    /**
     * 起始日期
     */
    private String startDate;
    /**
     * 截止日期
     */
    private String endDate;
    /**
     * 分页起始记录编号
     */
    private String startIndex;
    /**
     * 每页记录数量
     */
    private String pageSize;
    /**
     * 是否是conversationId
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt drops null values, so a filter whose setter was never called is left out of the
        // body. An empty string is not null, so it is still sent as an empty value.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(BUSINESSTYPE, businessType);
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(FIRSTOPR, firstOpr);
        jsonObject.putOpt(DEPOSITCURCODE, depositCurCode);
        jsonObject.putOpt(LOWLIMIT, lowLimit);
        jsonObject.putOpt(HIGHLIMIT, highLimit);
        jsonObject.putOpt(CDPERIOD, cdPeriod);
        jsonObject.putOpt(DATEMODE, dateMode);
        jsonObject.putOpt(STARTDATE, startDate);
        jsonObject.putOpt(ENDDATE, endDate);
        // startIndex and pageSize are sent as text. For example, setStartIndex("0") and
        // setPageSize("10") put "startIndex":"0" and "pageSize":"10" into the body.
        jsonObject.putOpt(STARTINDEX, startIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        // Always false, because the field has no setter; the cancel submit request returns true
        // here instead.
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
     * Every value, including the limits, dates, start index and page size, is a string. Nothing
     * here checks that lowLimit is below highLimit or that startDate comes before endDate, so
     * those checks belong to the caller.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setTransId(String transId) {
        this.transId = transId;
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
}
