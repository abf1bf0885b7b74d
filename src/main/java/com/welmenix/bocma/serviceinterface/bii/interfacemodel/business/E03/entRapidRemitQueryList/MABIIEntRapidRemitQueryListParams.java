/*
 * Builds the request body for the rapid remittance list query. A caller fills any subset of the
 * filter, sort and paging fields through the setters, then serialJsonObject writes them into a
 * JSON object, each under the key named by its constant, while the overridden getMethod, getID and
 * isConversationId supply a fixed method name, id and a false flag. Fields left null are left out
 * of the JSON, so the server sees only the criteria actually set. The class has no getters for its
 * fields and no reset, so values persist between serializations of the same instance.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

//企业快速汇款查询列表
public class MABIIEntRapidRemitQueryListParams extends MABIIBaseParamsReqModel {
    /**
     * Method name sent for this query; getID returns the same "8" string that the detail request's
     * getID returns.
     */
    private static final String METHOD = "EntRapidRemitQueryList";
    private static final String ID = "8";

    //请求参数
    private static final String TRANSTYPE = "transType";                                              //交易类型
    /**
     * Request keys; each is written by exactly one putOpt call in serialJsonObject, paired with
     * the field of the same name, and must match the server's spelling exactly because JSON keys
     * are case-sensitive.
     */
    private static final String TRANSSTATUS = "transStatus";                                          //交易状态
    private static final String DATETYPE = "dateType";                                                //日期类型
    private static final String STARTDATE = "startDate";                                              //交易起始日期
    private static final String ENDDATE = "endDate";                                                  //交易结束日期
    private static final String LOWLIMIT = "lowLimit";                                                //支付最低限额
    private static final String HIGHLIMIT = "highLimit";                                              //支付最高限额
    private static final String PAYERID = "payerId";                                                  //付款方账户id
    private static final String PAYERACTNO = "payerActno";                                            //付款方账号
    private static final String PAYERNAME = "payerName";                                              //付款方账户户名
    private static final String PAYEEID = "payeeId";                                                  //收款方账户id
    private static final String PAYEEACTNO = "payeeActno";                                            //收款方账号
    private static final String PAYEENAME = "payeeName";                                              //收款方账户户名
    private static final String TRANSID = "transId";                                                  //交易id
    private static final String BUSINESSID = "businessId";                                            //汇款编号
    private static final String BATSEQ = "batSeq";                                                    //批次内顺序号
    private static final String CHANNEL = "channel";                                                  //处理渠道
    private static final String ORDER = "order";                                                      //排序方向
    private static final String ORDERTYPE = "orderType";                                              //排序域
    private static final String FIRSTOPR = "firstOpr";                                                //导航方式
    /**
     * startIndex and pageSize are sent as JSON strings such as "0" and "10", not as numbers,
     * because their fields are Strings.
     */
    private static final String STARTINDEX = "startIndex";                                            //起始位置
    private static final String PAGESIZE = "pageSize";                                                //页面大小

    /**
     * Every field starts null and is sent only after a setter gives it a non-null value; an empty
     * string counts as set and goes out as "".
     */
    private String transType;                                                  // 交易类型
    private String transStatus;                                                // 交易状态
    private String dateType;                                                   // 日期类型
    /**
     * Dates and limits are passed through as given: nothing here checks their format, that
     * startDate precedes endDate, or that lowLimit does not exceed highLimit.
     */
    private String startDate;                                                  // 交易起始日期
    private String endDate;                                                    // 交易结束日期
    private String lowLimit;                                                   // 支付最低限额
    private String highLimit;                                                  // 支付最高限额
    private String payerId;                                                    // 付款方账户id
    private String payerActno;                                                 // 付款方账号
    private String payerName;                                                  // 付款方账户户名
    private String payeeId;                                                    // 收款方账户id
    private String payeeActno;                                                 // 收款方账号
    private String payeeName;                                                  // 收款方账户户名
    private String transId;                                                    // 交易id
    private String businessId;                                                 // 汇款编号
    private String batSeq;                                                     // 批次内顺序号
    private String channel;                                                    // 处理渠道
    private String order;                                                      // 排序方向
    private String orderType;                                                  // 排序域
    private String firstOpr;                                                   // 导航方式
    private String startIndex;                                                 // 起始位置
    private String pageSize;                                                   // 页面大小

    // 是否请求签到
    private boolean isConversationId = false;

    public MABIIEntRapidRemitQueryListParams() {

    }

    /**
     * 序列化对象
     *
     * @return
     * @throws Exception
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt does nothing when the value is null, which is how unset criteria drop out: with
        // only setStartIndex("0") and setPageSize("10") called, the result is
        // {"startIndex":"0","pageSize":"10"}.
        JSONObject jsonObj = new JSONObject();
        jsonObj.putOpt(TRANSTYPE, transType);
        jsonObj.putOpt(TRANSSTATUS, transStatus);
        jsonObj.putOpt(DATETYPE, dateType);
        jsonObj.putOpt(STARTDATE, startDate);
        jsonObj.putOpt(ENDDATE, endDate);
        jsonObj.putOpt(LOWLIMIT, lowLimit);
        jsonObj.putOpt(HIGHLIMIT, highLimit);
        jsonObj.putOpt(PAYERID, payerId);
        jsonObj.putOpt(PAYERACTNO, payerActno);
        jsonObj.putOpt(PAYERNAME, payerName);
        jsonObj.putOpt(PAYEEID, payeeId);
        jsonObj.putOpt(PAYEEACTNO, payeeActno);
        jsonObj.putOpt(PAYEENAME, payeeName);
        jsonObj.putOpt(TRANSID, transId);
        jsonObj.putOpt(BUSINESSID, businessId);
        jsonObj.putOpt(BATSEQ, batSeq);
        jsonObj.putOpt(CHANNEL, channel);
        jsonObj.putOpt(ORDER, order);
        jsonObj.putOpt(ORDERTYPE, orderType);
        jsonObj.putOpt(FIRSTOPR, firstOpr);
        jsonObj.putOpt(STARTINDEX, startIndex);
        jsonObj.putOpt(PAGESIZE, pageSize);
        // A new JSONObject is built on each call, so repeated calls on the same instance return
        // separate objects reflecting the fields at that moment.
        return jsonObj;
    }

    /*
     * 是否验证签到
     */
    @Override
    protected boolean isConversationId() {
        // Always false: the field is private, starts false and is never reassigned in this class.
        return isConversationId;
    }

    /*
     * METHOD
     */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /*
     * id
     */
    @Override
    public String getID() {
        return ID;
    }
    /*
     *交易类型
     */

    public void setTransType(String transType) {
        // Setters only store the value, with no validation or trimming; passing null takes the key
        // out of the next serialization.
        this.transType = transType;
    }

    /*
     * 交易状态
     */
    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    /*
     * 日期类型
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    /*
     * 交易起始日期
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /*
     * 交易结束日期
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /*
     * 支付最低限额
     */
    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    /*
     * 支付最高限额
     */
    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    /*
     * 付款方账户id
     */
    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    /*
     * 付款方账号
     */
    public void setPayerActno(String payerActno) {
        this.payerActno = payerActno;
    }

    /*
     * 付款方账户户名
     */
    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    /*
     * 收款方账户id
     */
    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    /*
     * 收款方账号
     */
    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    /*
     * 收款方账户户名
     */
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    /*
     * 交易id
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    /*
     * 汇款编号
     */
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /*
     * 批次内顺序号
     */
    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    /*
     * 处理渠道
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /*
     * 排序方向
     */
    public void setOrder(String order) {
        // Sort direction is sent on its own; this class does not require orderType to be set with
        // it, nor the reverse.
        this.order = order;
    }

    /*
     * 排序域
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /*
     * 导航方式
     */
    public void setFirstOpr(String firstOpr) {
        // Sent under the firstOpr key, the same key name each returned row uses for its own
        // firstOpr value.
        this.firstOpr = firstOpr;
    }

    /*
     * 起始位置
     */
    public void setStartIndex(String startIndex) {
        // Nothing here advances startIndex between requests; it changes only when this setter is
        // called again.
        this.startIndex = startIndex;
    }

    /*
     * 页面大小
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
