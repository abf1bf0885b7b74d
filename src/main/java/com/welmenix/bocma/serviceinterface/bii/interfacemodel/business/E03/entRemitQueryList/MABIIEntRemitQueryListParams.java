/*
 * Collects optional filter, sort and paging criteria for the EntRemitQueryList request and
 * serializes them into one flat JSON object. Callers set only the criteria they need through the
 * setters, then the request layer calls serialJsonObject. Every value, including numeric ones such
 * as amount limits, start index and page size, is held and sent as a String. The overrides report
 * method "EntRemitQueryList", id "8", and a conversation flag that is fixed at false because no
 * setter changes it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntRemitQueryListParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntRemitQueryList";
    private static final String ID = "8";

    private static final String TRANSTYPE = "transType";
    private static final String TRANSSTATUS = "transStatus";
    private static final String DATETYPE = "dateType";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String PAYERID = "payerId";
    private static final String PAYERNAME = "payerName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String PAYEENAME = "payeeName";
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String BATSEQ = "batSeq";
    private static final String CHANNEL = "channel";
    private static final String ORDER = "order";
    private static final String ORDERTYPE = "orderType";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";

    /**
     * Has no setter, so isConversationId() always returns false for this request.
     */
    private boolean isConversationId = false;

    /**
     * 交易种类
     */
    private String transType;
    /**
     * 交易状态
     */
    private String transStatus;
    /**
     * 查询日期类别
     */
    private String dateType;
    /**
     * 交易起始日期
     */
    private String startDate;
    /**
     * 交易结束日期
     */
    private String endDate;
    /**
     * 电汇金额下限
     */
    private String lowLimit;
    /**
     * 电汇金额上限
     */
    private String highLimit;
    /**
     * 付款方账户ID
     */
    private String payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 收款方账户
     */
    private String payeeActno;
    /**
     * 收款方账户户名
     */
    private String payeeName;
    /**
     * 流水号
     */
    private String transId;
    /**
     * 业务编号
     */
    private String businessId;
    /**
     * 批次号
     */
    private String batSeq;
    /**
     * 交易渠道
     */
    private String channel;
    /**
     * 是否升序
     */
    private String order;
    /**
     * 结果排序字段
     */
    private String orderType;
    /**
     * 起始索引
     */
    private String startIndex;
    /**
     * 每页的大小
     */
    private String pageSize;


    /**
     * Builds a fresh JSONObject on every call from the current field values, so it can be called
     * repeatedly without side effects. Each putOpt skips a null value. With only
     * setStartDate("20240101") and setPageSize("10") called, the result holds just those two keys.
     * A field set to "" is still emitted.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject object = new JSONObject();

        object.putOpt(TRANSTYPE, transType);
        object.putOpt(TRANSSTATUS, transStatus);
        object.putOpt(DATETYPE, dateType);
        object.putOpt(STARTDATE, startDate);
        object.putOpt(ENDDATE, endDate);
        object.putOpt(LOWLIMIT, lowLimit);
        object.putOpt(HIGHLIMIT, highLimit);
        object.putOpt(PAYERID, payerId);
        object.putOpt(PAYERNAME, payerName);
        object.putOpt(PAYEEACTNO, payeeActno);
        object.putOpt(PAYEENAME, payeeName);
        object.putOpt(TRANSID, transId);
        object.putOpt(BUSINESSID, businessId);
        object.putOpt(BATSEQ, batSeq);
        object.putOpt(CHANNEL, channel);
        object.putOpt(ORDER, order);
        object.putOpt(ORDERTYPE, orderType);
        // Paging values go out as JSON strings, so setStartIndex("20") produces "startIndex":"20",
        // not a number.
        object.putOpt(STARTINDEX, startIndex);
        object.putOpt(PAGESIZE, pageSize);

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
	 * The setters store their argument without checks. Passing null removes that key from the next
	 * serialJsonObject result, which is how a criterion is cleared.
	 */
	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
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

	public void setLowLimit(String lowLimit) {
		this.lowLimit = lowLimit;
	}

	public void setHighLimit(String highLimit) {
		this.highLimit = highLimit;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setBatSeq(String batSeq) {
		this.batSeq = batSeq;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * Text only. The value is passed through exactly as given, with no range or numeric check.
	 */
	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
