/*
 * Holds the filter and paging values for the EntCbrQueryConsignedRepealList request and builds one
 * flat JSON object from them for the base request model. Setters can be called in any order, and
 * serialJsonObject reads whatever values are present at that moment. All values, amounts, dates
 * and page numbers included, are Strings that this class neither parses nor validates.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryConsignedRepealList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 挂账交易已委托撤销记录查询： EntCbrQueryConsignedRepealList
 * 
 */
public class MABIIEntCbrQueryConsignedRepealListParams extends MABIIBaseParamsReqModel {

    /**
     * Returned unchanged by getMethod, so this text is the method name the request reports, and
     * editing it alone changes which call is made.
     */
    private static final String METHOD = "EntCbrQueryConsignedRepealList";
    /**
     * Returned unchanged by getID as a string; nothing here computes or alters it.
     */
    private static final String ID = "8";
    /**
     * Private, with no setter and never reassigned, so isConversationId reports false for every
     * instance.
     */
    private boolean isConversationId = false;

    /** 组合号 */
    private static final String COMPOSITE = "composite";
    /**
     * Each field is null until its setter runs, and null fields are omitted from the JSON rather
     * than sent as empty values.
     */
    private String composite;
    /** 组合标志 */
    private static final String COMPOSITEFLAG = "compositeFlag";
    private String compositeFlag;
    /** 现汇账号(现汇记账使用) */
    private static final String SPOTACCID = "spotAccId";
    /**
     * The account filters are sent under AccId keys, while MABIIListResult reads accounts back
     * under Actno keys, so the two spellings must not be swapped.
     */
    private String spotAccId;
    /** 购汇账号(购汇记账使用) */
    private static final String PURCHASEACCID = "purchaseAccId";
    private String purchaseAccId;
    /** 其他账号(非现汇和非购汇记帐使用) */
    private static final String OTHERACCID = "otherAccId";
    private String otherAccId;
    /** 收款人账号 */
    private static final String PAYEEACTNO = "payeeActno";
    private String payeeActno;
    /** 日期类型 */
    private static final String DATETYPE = "dateType";
    private String dateType;
    /** 起始日期 */
    private static final String STARTDATE = "startDate";
    private String startDate;
    /** 结束日期 */
    private static final String ENDDATE = "endDate";
    private String endDate;
    /** 汇款币种 */
    private static final String REMITCURRENCYCODE = "remitCurrencyCode";
    private String remitCurrencyCode;
    /** 最低金额 */
    private static final String LOWLIMIT = "lowLimit";
    /**
     * Both limits are raw strings, so no numeric check and no check that lowLimit is at most
     * highLimit happens here; "250.00" goes out exactly as set.
     */
    private String lowLimit;
    /** 最高金额 */
    private static final String HIGHLIMIT = "highLimit";
    private String highLimit;
    /** 付款人名称 */
    private static final String PAYERNAME = "payerName";
    private String payerName;
    /** 收款人名称 */
    private static final String PAYEENAME = "payeeName";
    private String payeeName;
    /** 交易序号 */
    private static final String FIRSTOPR = "firstOpr";
    private String firstOpr;
    /** 受理交易编号 */
    private static final String TRANSID = "transId";
    private String transId;
    /** 客户流水号 */
    private static final String CUSSEQ = "cusSeq";
    private String cusSeq;
    /** 批量序号 */
    private static final String BATSEQ = "batSeq";
    private String batSeq;
    /** 起始位置 */
    private static final String STARTINDEX = "startIndex";
    /**
     * Paging values go out as JSON strings, not numbers, so setStartIndex("20") yields
     * "startIndex":"20".
     */
    private String startIndex;
    /** 每页记录数 */
    private static final String PAGESIZE = "pageSize";
    private String pageSize;


    /**
     * Creates a new JSONObject on every call from the current field values, and putOpt drops any
     * pair whose value is null. If only setCusSeq("A1") was called, the result is {"cusSeq":"A1"}.
     * An empty string is not null, so setTransId("") would still add "transId":"".
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();

        json.putOpt(COMPOSITE, composite);
        json.putOpt(COMPOSITEFLAG, compositeFlag);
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
     * Setters just store the value, with no trimming or checks; setting null removes a previous
     * value, so that key disappears from the next serialization.
     */
    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setCompositeFlag(String compositeFlag) {
        this.compositeFlag = compositeFlag;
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
