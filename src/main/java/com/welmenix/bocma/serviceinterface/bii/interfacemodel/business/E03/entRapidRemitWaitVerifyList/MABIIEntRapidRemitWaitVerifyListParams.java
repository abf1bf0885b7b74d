/*
 * Builds the JSON body for the EntRapidRemitWaitVerifyList call. The call is a paged list query
 * that filters by payer, payee, operator, amount range, transaction ID, batch, dates, type and
 * status, and sorts by a chosen field. Callers fill only the filters they need through the
 * setters. serialJsonObject then copies each field into a flat JSONObject under a key of the same
 * name. Every field is a String that starts as null, and only set fields reach the body.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * @描述 : 对公快速汇款待复核列表：
 * <p>
 */
public class MABIIEntRapidRemitWaitVerifyListParams extends MABIIBaseParamsReqModel {
    /**
     * Returned unchanged by getMethod; no setter can change it.
     */
    private static final String METHOD = "EntRapidRemitWaitVerifyList";
    private static final String ID = "11";

    /**
     * order and orderType are passed through as given. Nothing checks orderType against the four
     * listed codes, so an unlisted value such as "5" is sent unchanged.
     */
    private String order;// 排序字段
    private static final String ORDER = "order";

    private String orderType;// 1：按交易金额降序 2：按交易金额升序 3：按提交时间降序 4：按提交时间升序
    private static final String ORDERTYPE = "orderType";

    /**
     * Codes are kept as text, so the body holds "3803" in quotes rather than the number 3803.
     */
    private String transType;// 0：全部 3801：国内代发 3802：跨行撤销 3803：跨行汇款 3805：跨境汇款
    private static final String TRANSTYPE = "transType";

    private String payerId;// 付款人ID
    private static final String PAYERID = "payerId";

    private String payerName;// 付款人名称
    private static final String PAYERNAME = "payerName";

    private String payerActno;// 付款人账号
    private static final String PAYERACTNO = "payerActno";

    private String payeeId;// 收款人ID
    private static final String PAYEEID = "payeeId";

    private String payeeName;// 收款人名称
    private static final String PAYEENAME = "payeeName";

    private String payeeActno;// 收款人账号
    private static final String PAYEEACTNO = "payeeActno";

    private String firstOpr;// 初始操作员ID
    private static final String FIRSTOPR = "firstOpr";

    /**
     * lowLimit and highLimit are never parsed or compared here, so a lower limit above the upper
     * one is sent as is.
     */
    private String lowLimit;// 金额下限
    private static final String LOWLIMIT = "lowLimit";

    private String highLimit;// 金额上限
    private static final String HIGHLIMIT = "highLimit";

    private String transId;// 交易流水号
    private static final String TRANSID = "transId";

    private String batSeq;// 批次序号
    private static final String BATSEQ = "batSeq";

    private String startDate;// 提交起始日期
    private static final String STARTDATE = "startDate";

    private String endDate;// 提交终止日期
    private static final String ENDDATE = "endDate";

    /**
     * Paging works through startIndex and pageSize together. For example, setStartIndex("1") and
     * setPageSize("10") add "startIndex":"1" and "pageSize":"10" to the body.
     */
    private String startIndex;// 页码
    private static final String STARTINDEX = "startIndex";

    private String pageSize;// 每页条数
    private static final String PAGESIZE = "pageSize";

    private String dateType;// DateType=1时，查询状态为1时的数据；DateType=2时，查询状态为2时的数据；DateType=0时，查询状态为1,2时的数据
    private static final String DATETYPE = "dateType";//状态 1待复核，2待覆核


    /**
     * No setter changes this, so isConversationId always returns false for this request.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A new object is built on each call, so a later setter change shows up in the next body;
        // nothing is cached.
        JSONObject object = new JSONObject();

        // putOpt skips a null value, so a field never set adds no key. An empty string is still
        // written as "" and reaches the body.
        object.putOpt(ORDER, order);
        object.putOpt(ORDERTYPE, orderType);
        object.putOpt(TRANSTYPE, transType);
        object.putOpt(PAYERID, payerId);
        object.putOpt(PAYERNAME, payerName);
        object.putOpt(PAYERACTNO, payerActno);
        object.putOpt(PAYEEID, payeeId);
        object.putOpt(PAYEENAME, payeeName);
        object.putOpt(PAYEEACTNO, payeeActno);
        object.putOpt(FIRSTOPR, firstOpr);
        object.putOpt(LOWLIMIT, lowLimit);
        object.putOpt(HIGHLIMIT, highLimit);
        object.putOpt(TRANSID, transId);
        object.putOpt(BATSEQ, batSeq);
        object.putOpt(STARTDATE, startDate);
        object.putOpt(ENDDATE, endDate);
        object.putOpt(STARTINDEX, startIndex);
        object.putOpt(PAGESIZE, pageSize);
        object.putOpt(DATETYPE, dateType);

        return object;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * Setters only store the value, with no trimming or checks. Calling one again overwrites the
     * earlier value before the next serialJsonObject.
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
}
