/*
 * Holds the request parameters for the EntInvestProtQuery call: an account, a date range, two
 * filter values and paging. Callers set the fields through the setters, and the base request model
 * then reads serialJsonObject, getMethod, getID and isConversationId to build the call.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 
 *  
 * <br/>功能: 投资者保护基金查询接口 
 * <br/>类名: MABIIEntInvestProtQueryParams
 */
public class MABIIEntInvestProtQueryParams extends MABIIBaseParamsReqModel {
    /**
     * This ID value is shared with MABIIEntInvestProtListParams, while the two METHOD values
     * differ.
     */
    private static final String ID = "8";
    
    private static final String METHOD = "EntInvestProtQuery";
    
    private static final String WEALTHACCOUNTID = "wealthAccountId";
    
    private static final String STARTDATE = "startDate";
    
    private static final String ENDDATE = "endDate";
    
    private static final String FINQUERYTRSSTATUS = "finQueryTrsStatus";
    
    private static final String FINTRADETYPESTATUS = "finTradeTypeStatus";
    
    private static final String CURRENTINDEX = "currentIndex";
    
    private static final String PAGESIZE = "pageSize";

    private String wealthAccountId;

    private String startDate;

    private String endDate;

    private String finQueryTrsStatus;

    private String finTradeTypeStatus;

    private String currentIndex;

    private String pageSize;

    /**
     * This is false here, unlike the true in MABIIEntInvestProtListParams; no setter changes it,
     * so this request always reports false to the base model.
     */
    private boolean isConversationId = false;

    // 构造请求参数的JSON对象
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt drops null values, so fields that were never set are left out; setting only
        // startDate and endDate yields an object with just those two keys, and the date strings
        // are passed through unchecked.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
        jsonObject.putOpt(STARTDATE, startDate);
        jsonObject.putOpt(ENDDATE, endDate);
        jsonObject.putOpt(FINQUERYTRSSTATUS,finQueryTrsStatus);
        jsonObject.putOpt(FINTRADETYPESTATUS, finTradeTypeStatus);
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

    /**
     * The setters only store the value; they check no format, range or start-before-end order, so
     * callers must supply values in the form the server expects.
     */
    public void setWealthAccountId(String wealthAccountId) {
    
        this.wealthAccountId = wealthAccountId;
    }

    public void setStartDate(String startDate) {
    
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
    
        this.endDate = endDate;
    }

    public void setFinQueryTrsStatus(String finQueryTrsStatus) {
    
        this.finQueryTrsStatus = finQueryTrsStatus;
    }

    public void setFinTradeTypeStatus(String finTradeTypeStatus) {
    
        this.finTradeTypeStatus = finTradeTypeStatus;
    }

    public void setCurrentIndex(String currentIndex) {
    
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {
    
        this.pageSize = pageSize;
    }

}
