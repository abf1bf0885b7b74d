/*
 * Builds the request for EntRemitCountReturnRemitTrans from a service type, a return status, a
 * date type and a start and end date. Callers fill these through the setters before the base
 * request model reads getMethod, getID and isConversationId and calls serialJsonObject. The values
 * are plain strings passed through unchanged, and no format or range check on the dates is made
 * here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCountReturnRemitTrans;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *汇款人查询退汇状态待处理数量
 */

public class MABIIEntRemitCountReturnRemitTransParams extends MABIIBaseParamsReqModel{


    private static final String ID = "8";
    private static final String METHOD = "EntRemitCountReturnRemitTrans";

    // 服务类别
    private final static String SERVICETYPE = "serviceType";
    // 退汇状态
    private final static String RETURNREMITSTATUS = "returnRemitStatus";
    // 查询时间类型
    private final static String DATETYPE = "dateType";
    // 起始日期
    private final static String STARTDATE = "startDate";
    // 截止日期
    private final static String ENDDATE = "endDate";

    // 服务类别
    private String serviceType;
    // 退汇状态
    private String returnRemitStatus;
    // 查询时间类型
    private String dateType;
    // 起始日期
    private String startDate;
    // 截止日期
    private String endDate;
    // conversationId
    private boolean isConversationId = false;

    /**
     * Writes the five fields in a fixed order. putOpt drops any still null, so setting only
     * serviceType and dateType, for example, yields a body with just those two keys.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(SERVICETYPE,serviceType);
        jsonObject.putOpt(RETURNREMITSTATUS,returnRemitStatus);
        jsonObject.putOpt(DATETYPE,dateType);
        jsonObject.putOpt(STARTDATE,startDate);
        jsonObject.putOpt(ENDDATE,endDate);
        return jsonObject;
    }

    /**
     * False for every instance, since the flag has no setter.
     */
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

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setReturnRemitStatus(String returnRemitStatus) {
        this.returnRemitStatus = returnRemitStatus;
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
}
