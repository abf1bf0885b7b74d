/*
 * Builds the request body for the EntRapidRemitAuthList call. Callers fill any subset of the
 * twenty string filters through the setters, then serialJsonObject copies each one under its wire
 * key into a new JSONObject. getMethod and getID hand the fixed method name and ID to the base
 * request model, and isConversationId reports false to it. A filter that was never set stays null
 * and is left out of the body, so the request carries only the criteria the caller chose. Setters
 * may be called in any order and more than once; the last value wins.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Description:企业快速汇款-正常业务列表-请求参数
 */
public class MABIIEntRapidRemitAuthListParams extends MABIIBaseParamsReqModel {

    /**
     * Both values are returned unchanged by getID and getMethod below, and nothing else in this
     * class reads them.
     */
    private static final String ID = "11";// 接口唯一标识
    private static final String METHOD = "EntRapidRemitAuthList";// 接口方法名称
    /**
     * Wire keys for the body. Each is used once in serialJsonObject, so changing a constant's text
     * changes the JSON key sent. Keys are case-sensitive.
     */
    private static final String ORDER = "order";// 排序字段
    private static final String ORDERTYPE = "orderType";//	升/降序
    private static final String TRANSTYPE = "transType";//	交易类型
    private static final String PAYERID = "payerId";//	付方客户号
    private static final String PAYERNAME = "payerName";//付方户名
    private static final String PAYERACTNO = "payerActno";//付方账号
    private static final String PAYEEID = "payeeId";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String FIRSTOPR = "firstOpr";//	录入柜员
    private static final String LOWLIMIT = "lowLimit";//	金额下限
    private static final String HIGHLIMIT = "highLimit";//	金额上限
    private static final String TRANSID = "transId";//	交易流水号
    private static final String BATSEQ = "batSeq";//	批量流水
    private static final String STARTDATE = "startDate";//	开始日期
    private static final String ENDDATE = "endDate";//	结束日期
    private static final String STARTINDEX = "startIndex";//起始序号
    private static final String PAGESIZE = "pageSize";//页面大小
    private static final String DATETYPE = "dateType";//日期类型
    private static final String ABNORMALFLAG = "abnormalFlag";//异常标识


    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    /**
     * Every filter is a String that starts as null. Numbers such as the amount bounds, start index
     * and page size travel as text exactly as set.
     */
    private String order;//	排序字段

    private String orderType;//	升/降序
    private String transType;//	交易类型
    /**
     * Never reassigned, so isConversationId always returns false for this request.
     */
    private boolean isConversationId = false;

    private String payerId;//	付方客户号
    private String payerName;//付方户名
    private String payerActno;//付方账号
    private String payeeId;
    private String payeeName;
    private String payeeActno;
    private String firstOpr;//	录入柜员
    private String lowLimit;//	金额下限
    private String highLimit;//	金额上限
    private String transId;//	交易流水号
    private String batSeq;//	批量流水
    private String startDate;//	开始日期
    private String endDate;//	结束日期
    private String startIndex;//起始序号
    private String pageSize;

    private String dateType;//日期类型
    private String abnormalFlag;//异常标识

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A fresh JSONObject is built on each call, so serializing twice gives two independent
        // bodies that reflect the fields at that moment.
        JSONObject json = new JSONObject();
        // putOpt skips any entry whose value is null, but an empty string is non-null and is still
        // sent. For example, if only setStartIndex("0") and setPageSize("10") were called, the
        // body holds just startIndex "0" and pageSize "10".
        json.putOpt(ORDER, order);
        json.putOpt(ORDERTYPE, orderType);
        json.putOpt(TRANSTYPE, transType);
        json.putOpt(PAYERID, payerId);
        json.putOpt(PAYERNAME, payerName);
        json.putOpt(PAYERACTNO, payerActno);
        json.putOpt(PAYEEID, payeeId);
        json.putOpt(PAYEENAME, payeeName);
        json.putOpt(PAYEEACTNO, payeeActno);
        json.putOpt(FIRSTOPR, firstOpr);
        // The amount bounds are copied verbatim as strings; no parsing or comparison of low
        // against high happens here.
        json.putOpt(LOWLIMIT, lowLimit);
        json.putOpt(HIGHLIMIT, highLimit);
        json.putOpt(TRANSID, transId);
        json.putOpt(BATSEQ, batSeq);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        json.putOpt(STARTINDEX, startIndex);
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(DATETYPE, dateType);
        json.putOpt(ABNORMALFLAG, abnormalFlag);
        return json;
    }


    /**
     * Setters only store the value. Nothing is checked or serialized until serialJsonObject runs.
     */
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

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerActno(String payerActno) {
        this.payerActno = payerActno;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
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

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setAbnormalFlag(String abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }
}
