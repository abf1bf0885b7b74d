/*
 * Builds the query body for the EntTCCRAuthCancelList server method: filters by business type,
 * first-operation flag, currency, amount range, term, date mode and range, and rate type, plus
 * paging by start index and page size. Callers set only the filters they need through the setters.
 * serialJsonObject then emits the non-null ones under the key constants. Unlike the EntTCCRAuth
 * request, this one reports false from isConversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业帐挂档间通存撤销委托请求参数类.
 */

public class MABIIEntTCCRAuthCancelListParams extends MABIIBaseParamsReqModel {

    /**
     * False here, unlike the EntTCCRAuth request; isConversationId() returns it as-is, and nothing
     * in this class changes it.
     */
    private boolean isConversationId = false;// 是否采用登录时下发的conversationId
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
     * All filters and paging values are strings and are sent as JSON strings; setting startIndex
     * to "0" and pageSize to "10" produces "startIndex":"0" and "pageSize":"10", not numbers.
     */
    private String businessType;    // 业务类型
    private String firstOpr;        // 首期操作完成标识
    private String depositCurCode;  // 存款币种
    private String lowLimit;        // 存款金额下限
    private String highLimit;       // 存款金额上限
    private String cdPeriod;        // 存期
    private String dateMode;        // 日期查询方式
    private String startDate;       // 起始时间
    private String endDate;         // 终止时间
    private String startIndex;      // 查询开始索引
    private String pageSize;        // 每页显示条数
    private String isFloatRate;     // 利率类型
    private final static String METHOD = "EntTCCRAuthCancelList";// 服务器的方法名
    private final static String ID = "8";// 各个服务器都有不同的ID

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Unset filters stay null and putOpt leaves them out, so the server receives only the
        // filters actually set. Nothing here checks that lowLimit is below highLimit or that
        // startDate precedes endDate; both pairs pass through unchanged.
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
